// Stand-in for the Health Connect client's set-permission-token callback proxy (shrunk internal): only the members this project calls.
package health;

import android.os.IBinder;

public final class TokenCallbackStub {

    public final IBinder binder;

    public TokenCallbackStub(IBinder binder) {
        this.binder = binder;
    }
}
