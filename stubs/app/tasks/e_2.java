// Stand-in for WorkManager's Constraints under a shrunk name: the required network type (a) and network request (a()).
package app.tasks;

import android.net.NetworkRequest;
import androidx.work.NetworkType;

public final class e_2 {

    public final NetworkType a;
    private final NetworkRequest request;

    public e_2(NetworkType networkType, NetworkRequest request) {
        this.a = networkType;
        this.request = request;
    }

    public NetworkRequest a() {
        return request;
    }
}
