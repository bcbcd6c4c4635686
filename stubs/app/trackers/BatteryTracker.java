// Stand-in for WorkManager's battery tracker: only its log tag, which this project uses.
package app.trackers;

import androidx.work.Logger;

public final class BatteryTracker {
    public static final String TAG = Logger.tagWithPrefix("BatteryTracker");
}
