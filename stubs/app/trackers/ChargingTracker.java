// Stand-in for WorkManager's charging tracker: only its log tag, which this project uses.
package app.trackers;

import androidx.work.Logger;

public final class ChargingTracker {
    public static final String TAG = Logger.tagWithPrefix("ChargingTracker");
}
