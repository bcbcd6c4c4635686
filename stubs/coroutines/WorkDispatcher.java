// Stand-in for WorkManager's task coroutine dispatcher (shrunk name): a context element under the interceptor key.
package coroutines;

import contexts.ContextInterceptor;
import contexts.InterceptorKey;

public final class WorkDispatcher implements ContextInterceptor {

    @Override
    public Object getKey() {
        return InterceptorKey.instance;
    }
}
