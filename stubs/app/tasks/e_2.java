// Stand-in for WorkManager's Constraints under a shrunk name: the required network type (a) and network request (a()).
package app.tasks;

import android.net.NetworkRequest;

public final class e_2 {

    public final z_2 a;
    private final NetworkRequest request;

    public e_2(z_2 networkType, NetworkRequest request) {
        this.a = networkType;
        this.request = request;
    }

    public NetworkRequest a() {
        return request;
    }
}
