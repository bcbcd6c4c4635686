package health;

import org.json.JSONArray;

public final class SyncOptions {
    public final boolean dryRun;
    public final int batchSize;
    public final int processed;
    public final int failed;
    public final String message;
    public final boolean verbose;
    public final boolean partial;
    public final JSONArray extras;

    public SyncOptions(boolean dryRun, int batchSize, int processed, int failed, String message, boolean verbose, boolean partial, JSONArray extras, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument with its default value.
        int batchSizeValue = (defaultsMask & 2) != 0 ? 0 : batchSize;
        int processedValue = (defaultsMask & 4) != 0 ? 0 : processed;
        int failedValue = (defaultsMask & 8) != 0 ? 0 : failed;
        String messageValue = (defaultsMask & 16) != 0 ? null : message;
        boolean verboseValue = (defaultsMask & 32) != 0 ? false : verbose;
        boolean partialValue = (defaultsMask & 64) != 0 ? false : partial;
        JSONArray extrasValue = (defaultsMask & 128) != 0 ? null : extras;
        // dryRun has no mask bit and is always taken as given. For example, mask 6 zeroes only
        // batchSize and processed.
        this.dryRun = dryRun;
        this.batchSize = batchSizeValue;
        this.processed = processedValue;
        this.failed = failedValue;
        this.message = messageValue;
        this.verbose = verboseValue;
        this.partial = partialValue;
        this.extras = extrasValue;
    }
}
