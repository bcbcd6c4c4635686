// Stand-in for WorkManager's constraint tracker (shrunk name): only the members this project calls.
package controllers;

import java.util.LinkedHashSet;

public abstract class ConstraintTracker {

    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintListener> listeners = new LinkedHashSet<>();

    public abstract void stopTracking();
}
