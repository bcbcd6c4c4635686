// Stand-in for WorkManager's execution listener (shrunk name): only the members this project calls.
package workimpl;

import workmodel.WorkId;

public interface ExecutedListener {

    void onExecuted(WorkId id, boolean needsReschedule);
}
