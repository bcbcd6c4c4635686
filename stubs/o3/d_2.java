// Stand-in for WorkManager's shrunk per-request network callback (before API 30), made for a state callback.
package o3;

import android.net.ConnectivityManager;

public final class d_2 extends ConnectivityManager.NetworkCallback {

    /**
     * The callback is dropped, so this never reports network changes, unlike WorkManager's.
     */
    public d_2(e_2 callback) {
    }
}
