// Stand-in for WorkManager's shrunk "run in the foreground first" block: a two-argument suspend block that has nothing to do here.
package r2;

import android.content.Context;
import androidx.work.ListenableWorker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import s3.q_2;
import t3.p_2;

public final class j0_2 implements Function2<Object, Object, Object> {

    public j0_2(ListenableWorker worker, q_2 workSpec, p_2 foregroundUpdater, Context context, Continuation completion, int variant) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
