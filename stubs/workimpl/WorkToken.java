// Stand-in for WorkManager's start/stop token (shrunk name): only the members this project calls.
package workimpl;

import workmodel.WorkId;

public final class WorkToken {

    public final WorkId id;

    public WorkToken(WorkId id) {
        this.id = id;
    }
}
