// Stand-in for WorkManager's spec-loading transaction body (shrunk lambda): reads the spec and its tags from the real DAOs.
package workimpl;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import workmodel.WorkSpecRecord;

public final class SpecLoader implements Callable<WorkSpecRecord> {

    public final WorkProcessor processor;
    public final ArrayList<String> tags;
    public final String workSpecId;

    public SpecLoader(WorkProcessor processor, ArrayList<String> tags, String workSpecId) {
        this.processor = processor;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public WorkSpecRecord call() {
        WorkDatabase database = processor.database;
        tags.addAll(database.workTagDao().getTagsForWorkSpecId(workSpecId));
        // Keeps only the spec's id and generation, unlike WorkManager, which returns the whole
        // WorkSpec from this body.
        WorkSpec spec = database.workSpecDao().getWorkSpec(workSpecId);
        return spec == null ? null : new WorkSpecRecord(spec.id, spec.getGeneration());
    }
}
