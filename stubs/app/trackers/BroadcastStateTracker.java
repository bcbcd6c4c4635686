// Stand-in for WorkManager's broadcast-driven constraint tracker (0 charging, 1 battery, else storage): only the members this project calls.
package app.trackers;

public final class BroadcastStateTracker {
    public final int trackerType;
    public boolean state;

    public BroadcastStateTracker(int trackerType) {
        this.trackerType = trackerType;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
