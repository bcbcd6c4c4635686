/*
 * Wraps a CapgoUpdater in a Runnable so it can be handed to a thread or executor; the mode picks
 * which static updater routine run calls.
 */
package ee.talteza.capacitor_updater;

public final class CapgoUpdaterTask implements Runnable {

    public final int mode;
    public final CapgoUpdater updater;

    public CapgoUpdaterTask(CapgoUpdater updater, int mode) {
        this.mode = mode;
        this.updater = updater;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CapgoUpdater.startBackgroundTask(this.updater);
                break;
            // Every mode other than 0 lands here, so a mode of 1 or 7 alike calls
            // finishBackgroundTask.
            default:
                CapgoUpdater.finishBackgroundTask(this.updater);
                break;
        }
    }
}
