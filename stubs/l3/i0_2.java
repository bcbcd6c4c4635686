// Stand-in for WorkManager's worker wrapper helpers (shrunk name): the log tag (a) and a(future, worker, continuation), awaiting the worker's future.
package l3;

import androidx.work.ListenableWorker;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.guava.ListenableFutureKt;

public final class i0_2 {

    public static final String a = "WorkerWrapper";

    public static Object a(ListenableFuture future, ListenableWorker worker, Continuation continuation) {
        // Worker unused here; WorkManager's version stops it on cancel.
        return ListenableFutureKt.await(future, continuation);
    }
}
