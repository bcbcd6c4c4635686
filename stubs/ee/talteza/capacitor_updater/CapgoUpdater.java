// Stand-in for the live-update plugin's updater: only the members this project calls.
package ee.talteza.capacitor_updater;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CapgoUpdater {
    public boolean backgroundTaskRunning;

    public static void startBackgroundTask(CapgoUpdater updater) {
        updater.backgroundTaskRunning = true;
    }

    public static void finishBackgroundTask(CapgoUpdater updater) {
        updater.backgroundTaskRunning = false;
    }

    public static void processPair(CapgoUpdater updater, String first, String second) {
    }

    /** Accepts folders. */
    public static boolean acceptFile(File dir, String name) {
        return new File(dir, name).isDirectory();
    }

    public static void runDownload(CapgoUpdater updater, String first, String second, String value, AtomicBoolean flag) {
    }
}
