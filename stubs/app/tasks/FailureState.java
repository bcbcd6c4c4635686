// Stand-in for WorkManager's operation FAILURE state (shrunk name): only the members this project calls.
package app.tasks;

public final class FailureState {

    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + throwable.getMessage() + ")";
    }
}
