// Stand-in for a queued task-completion listener of the play-services Tasks queue (shrunk name): only the members this project calls.
package tasks;

import java.util.concurrent.Executor;

import taskstate.QueueState;

public abstract class QueuedTask {

    public final int kind;
    public final Object lock = new Object();
    public final Executor executor;

    public QueuedTask(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }

    public abstract void onComplete(QueueState state);
}
