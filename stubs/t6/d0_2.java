// Stand-in for the shrunk dispatchers holder: a is the served default dispatcher.
package t6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d0_2 {

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
