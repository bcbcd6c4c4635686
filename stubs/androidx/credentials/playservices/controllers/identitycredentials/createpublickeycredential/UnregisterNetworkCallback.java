// Stand-in for a shrunk three-value lambda (switching field last): case 2 unregisters a network callback if its registration flag is set.
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import android.net.ConnectivityManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import results.VoidResult;

public final class UnregisterNetworkCallback implements Function0<Object> {

    private final Ref.BooleanRef registered;
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback;

    public UnregisterNetworkCallback(Ref.BooleanRef registered, ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback callback, int switchingField) {
        this.registered = registered;
        this.connectivityManager = connectivityManager;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        if (registered.element) {
            connectivityManager.unregisterNetworkCallback(callback);
        }
        return VoidResult.instance;
    }
}
