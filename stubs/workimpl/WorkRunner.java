// Stand-in for WorkManager's worker wrapper (shrunk name): only the members this project calls.
package workimpl;

import com.getcapacitor.y_2;

import workmodel.WorkSpecRecord;

public final class WorkRunner {

    public final WorkSpecRecord spec;
    public final WorkExecutors executors;

    public WorkRunner(y_2 builder) {
        this.spec = builder.f;
        this.executors = builder.c;
    }
}
