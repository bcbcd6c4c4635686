// Stand-in for WorkManager's operation launcher (shrunk name): only the members this project calls.
package app.tasks;

public final class OperationRunner {

    public static final SuccessState SUCCESS = new SuccessState();
}
