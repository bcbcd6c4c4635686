// Stand-in for WorkManager's task-running helper (shrunk name): only the members this project calls.
package workutils;

import work.WorkTask;

public final class WorkTaskRunner {

    public static void run(WorkTask task) {
        task.run();
    }
}
