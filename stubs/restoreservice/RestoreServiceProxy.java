// Stand-in for play-services' restore-credential service proxy: only the members this project calls.
package restoreservice;

import android.os.IBinder;

import gmsclient.BinderProxy;

public class RestoreServiceProxy extends BinderProxy implements RestoreService {
    public RestoreServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
