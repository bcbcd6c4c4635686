// Stand-in for WorkManager's shared network callback state (shrunk name): only the members this project calls.
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SharedNetworkCallbacks {

    public static final Object lock = new Object();
    public static final Set<NetworkRequestEntry> requests = new LinkedHashSet<>();
    /**
     * A bare callback: it ignores network changes, which WorkManager's shared callback passes on
     * to requests.
     */
    public static final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback();
    public static Network lastNetwork;
    public static NetworkCapabilities lastCapabilities;
    public static boolean registered;
}
