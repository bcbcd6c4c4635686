// Stand-in for the play-services Tasks listener dispatch runnable (shrunk name): only the members this project calls.
package dispatch;

import taskstate.QueueState;
import tasks.QueuedTask;

public final class DispatchRunnable implements Runnable {

    public final QueuedTask task;
    public final QueueState state;
    public final int mode;
    public final boolean flag;

    public DispatchRunnable(QueuedTask task, QueueState state, int mode, boolean flag) {
        this.task = task;
        this.state = state;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void run() {
        task.onComplete(state);
    }
}
