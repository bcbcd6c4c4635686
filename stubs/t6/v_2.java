// Stand-in for shrunk coroutine builder helpers (f = context join, g = executor dispatcher, m = launch, t = withContext): each hands over to served kotlinx.coroutines.
package t6;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

public final class v_2 {

    /**
     * Just adds the contexts and ignores isNewCoroutine, skipping the copying of copyable
     * thread-context elements that kotlinx does here.
     */
    public static CoroutineContext f(CoroutineContext context, CoroutineContext added, boolean isNewCoroutine) {
        return context.plus(added);
    }

    public static CoroutineDispatcher g(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** A null context or start means the default one. */
    public static Job m(t_2 scope, CoroutineContext context, u_2 start, Function2 block, int defaults) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope.b()),
                context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : CoroutineStart.valueOf(start.name()), block);
    }

    public static Object t(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
