/*
 * Frame for HealthSyncWorker.doWork; on resume it stores the result in value, sets the sign bit of
 * label and calls doWork again with itself as the only argument.
 */
package health;

import app.workouts.preview.health.HealthSyncWorker;

public final class HealthSyncWorkerContinuation extends suspension.SuspendFrame {
    public final HealthSyncWorker this$0;
    public Object value;
    public int label;

    public HealthSyncWorkerContinuation(HealthSyncWorker healthSyncWorker, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = healthSyncWorker;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
