// Stand-in for WorkManager's settable future (shrunk name): a real androidx.concurrent future with public set calls.
package app.futures;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class FutureCompleter extends AbstractResolvableFuture<Object> {

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
