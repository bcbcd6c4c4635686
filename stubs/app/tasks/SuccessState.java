// Stand-in for WorkManager's operation SUCCESS state (shrunk name): only the members this project calls.
package app.tasks;

public final class SuccessState {

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
