// Stand-in for the completed task a play-services Tasks listener queue drains for (shrunk name): only the members this project calls.
package taskstate;

public interface QueueState {

    boolean isSuccessful();
}
