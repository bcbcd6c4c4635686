// Stand-in for a play-services token service proxy: only the members this project calls.
package gmsclient;

import android.os.IBinder;

public class TokenService extends BinderProxy {
    public TokenService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
