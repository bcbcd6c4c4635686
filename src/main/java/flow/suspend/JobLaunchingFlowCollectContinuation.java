/*
 * Keeps the locals of a suspended JobLaunchingFlow.collect call, including the launched job and
 * its AtomicJobHolder, so that collect can continue where it stopped.
 */
package flow.suspend;

import kotlinx.coroutines.Job;

/**
 * Holds the state of JobLaunchingFlow.collect, including the current job and its holder.
 */
public final class JobLaunchingFlowCollectContinuation extends suspension.SuspendFrame {
    public JobLaunchingFlow pending;
    public FlowCollector collector;
    public AtomicJobHolder holder;
    public Object input;
    public Job job;
    public final JobLaunchingFlow this$0;
    public Object value;
    public int label;

    public JobLaunchingFlowCollectContinuation(JobLaunchingFlow flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.input = result;
        // The OR sets the sign bit while keeping the step bits, so label 2 becomes 2 |
        // Integer.MIN_VALUE. That marks a resumption without losing the step.
        this.label |= Integer.MIN_VALUE;
        // The value collect returns is dropped, so callers always get COROUTINE_SUSPENDED from
        // here.
        this.this$0.collect(null, this);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
