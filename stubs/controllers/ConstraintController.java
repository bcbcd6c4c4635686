// Stand-in for WorkManager's constraint controller (shrunk name): only the members this project calls.
package controllers;

public final class ConstraintController {

    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }
}
