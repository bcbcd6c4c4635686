// Stand-in for the shrunk coroutine scope type: b() is its coroutine context.
package t6;

import kotlin.coroutines.CoroutineContext;

public interface t_2 {

    CoroutineContext b();
}
