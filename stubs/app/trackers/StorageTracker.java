// Stand-in for WorkManager's storage tracker: only its log tag, which this project uses.
package app.trackers;

import androidx.work.Logger;

public final class StorageTracker {
    public static final String TAG = Logger.tagWithPrefix("StorageTracker");
}
