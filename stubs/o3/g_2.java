// Stand-in for WorkManager's shrunk network request constraint controller: a is its ConnectivityManager.
package o3;

import android.net.ConnectivityManager;

public final class g_2 {

    public final ConnectivityManager a;

    public g_2(ConnectivityManager connectivityManager) {
        this.a = connectivityManager;
    }
}
