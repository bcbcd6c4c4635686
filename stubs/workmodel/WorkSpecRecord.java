// Stand-in for WorkManager's work spec record (shrunk name): only the members this project calls.
package workmodel;

public final class WorkSpecRecord {

    public final String id;
    public final int generation;

    public WorkSpecRecord(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
