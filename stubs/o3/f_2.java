// Stand-in for WorkManager's shrunk suspend blocks over captured values (variant picks the body): none has work to do here.
package o3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2<Object, Object, Object> {

    public f_2(Object captured, Object scope, Continuation completion, int variant) {
    }

    public f_2(Object captured, Continuation completion, int variant) {
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return Unit.INSTANCE;
    }
}
