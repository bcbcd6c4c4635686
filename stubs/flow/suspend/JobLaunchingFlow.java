// Stand-in for a shrunk flow that launches a job per value; its collect keeps its state in JobLaunchingFlowCollectContinuation.
package flow.suspend;

public interface JobLaunchingFlow extends FlowSource {
}
