// Stand-in for a launched coroutine job under a shrunk name: only held by ContinuationQ.
package jobs;

public interface JobHandle {
}
