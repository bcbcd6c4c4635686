// Stand-in for WorkManager's launched-future holder (shrunk name): only the members this project calls.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class LaunchedFuture {

    public final ListenableFuture<Object> future;

    public LaunchedFuture(ListenableFuture<Object> future) {
        this.future = future;
    }
}
