// Stand-in for the emoji2 loader callback that shuts its executor down (shrunk name): only the members this project calls.
package fonts;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadCallback extends MetadataLoaderCallback {

    public final MetadataLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(MetadataLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
