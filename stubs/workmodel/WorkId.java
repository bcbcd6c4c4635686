// Stand-in for WorkManager's generational work id (shrunk name): only the members this project calls.
package workmodel;

/**
 * Equal only if same object, unlike WorkManager's id.
 */
public final class WorkId {

    public final String workSpecId;
    public final int generation;

    public WorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
