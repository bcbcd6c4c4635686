// Stand-in for WorkManager's work spec record (shrunk name): the worker class name (c) and the expedited flag (q).
package s3;

public final class q_2 {

    public final String c;
    public final boolean q;

    public q_2(String workerClassName, boolean expedited) {
        this.c = workerClassName;
        this.q = expedited;
    }
}
