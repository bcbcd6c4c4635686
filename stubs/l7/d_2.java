// Stand-in for the shrunk "await close" of a producer scope: runs the closing block and returns.
package l7;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import v6.s_2;

public final class d_2 {

    public static Object f(s_2 scope, Function0<Object> block, Continuation continuation) {
        // awaitClose suspends first; this runs block immediately.
        block.invoke();
        return Unit.INSTANCE;
    }
}
