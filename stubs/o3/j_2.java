// Stand-in for WorkManager's shrunk shared default-network callback (API 30+), the state network.SharedNetworkCallbacks also names: the callback (a) and lock (b) are that class's; then the registered requests (c), the last capabilities (d) and flags (e, f).
package o3;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import java.util.LinkedHashMap;
import java.util.Map;
import network.SharedNetworkCallbacks;

public final class j_2 {

    public static final ConnectivityManager.NetworkCallback a = SharedNetworkCallbacks.networkCallback;
    public static final Object b = SharedNetworkCallbacks.lock;
    public static final Map<e_2, NetworkRequest> c = new LinkedHashMap<>();
    public static NetworkCapabilities d;
    public static boolean e;
    public static Boolean f;
}
