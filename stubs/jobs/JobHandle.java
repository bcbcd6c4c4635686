// Stand-in for a launched coroutine job under a shrunk name: only held by JobLaunchingFlowCollectContinuation.
package jobs;

public interface JobHandle {
}
