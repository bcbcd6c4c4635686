// Stand-in for WorkManager's cancel-by-id transaction body (shrunk lambda): only the members this project calls.
package tasks;

import java.util.UUID;

import work.WorkRuntime;

public final class TaskAction implements Runnable {

    public final int kind;
    public final WorkRuntime runtime;
    public final UUID id;

    public TaskAction(int kind, WorkRuntime runtime, UUID id) {
        this.kind = kind;
        this.runtime = runtime;
        this.id = id;
    }

    @Override
    public void run() {
        // Only marks this spec cancelled; WorkManager also cancels its dependents.
        runtime.workDatabase.workSpecDao().setCancelledState(id.toString());
    }
}
