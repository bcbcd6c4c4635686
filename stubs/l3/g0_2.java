// Stand-in for WorkManager's worker wrapper (shrunk name): its work spec (a), context (b) and task executor (e).
package l3;

import android.content.Context;
import s3.q_2;

public final class g0_2 {

    public final q_2 a;
    public final Context b;
    public final TaskExecutor e;

    public g0_2(q_2 workSpec, Context context, TaskExecutor taskExecutor) {
        this.a = workSpec;
        this.b = context;
        this.e = taskExecutor;
    }
}
