// Stand-in for WorkManager's work spec id helper (shrunk name): only the members this project calls.
package workids;

import workmodel.WorkId;
import workmodel.WorkSpecRecord;

public final class WorkIds {

    public static WorkId idOf(WorkSpecRecord spec) {
        return new WorkId(spec.id, spec.generation);
    }
}
