/*
 * Frame for the static NotificationHelper.runSync, so it has no back reference; it keeps force and
 * silent flags, a Handler and a pending RecordQuery, and resuming calls runSync with null, false,
 * false, null and itself.
 */
package sync.workflow;

import app.bridge.NotificationHelper;

import functions.Handler;

import records.RecordQuery;

public final class SyncWorkflowContinuation extends suspension.SuspendFrame {
    public boolean force;
    public Handler holder;
    public RecordQuery pending;
    public boolean silent;
    public Object value;
    public int label;

    public SyncWorkflowContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return NotificationHelper.runSync(null, false, false, null, this);
    }
}
