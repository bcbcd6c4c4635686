package health;

import org.json.JSONArray;

/**
 * What a sync did: whether the import was sent, the counts collected, the error, whether the job
 * should try again, and the steps of each day.
 */
public final class SyncResult {
    public final boolean sent;
    public final int days;
    public final int sleeps;
    public final int scans;
    public final String error;
    public final boolean retry;
    public final boolean partial;
    public final JSONArray dailySteps;

    public SyncResult(boolean sent, int days, int sleeps, int scans, String error, boolean retry, boolean partial, JSONArray dailySteps, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument with its default value.
        int daysValue = (defaultsMask & 2) != 0 ? 0 : days;
        int sleepsValue = (defaultsMask & 4) != 0 ? 0 : sleeps;
        int scansValue = (defaultsMask & 8) != 0 ? 0 : scans;
        String errorValue = (defaultsMask & 16) != 0 ? null : error;
        boolean retryValue = (defaultsMask & 32) != 0 ? false : retry;
        boolean partialValue = (defaultsMask & 64) != 0 ? false : partial;
        JSONArray dailyStepsValue = (defaultsMask & 128) != 0 ? null : dailySteps;
        // sent has no mask bit and is always taken as given. For example, mask 6 zeroes only
        // days and sleeps.
        this.sent = sent;
        this.days = daysValue;
        this.sleeps = sleepsValue;
        this.scans = scansValue;
        this.error = errorValue;
        this.retry = retryValue;
        this.partial = partialValue;
        this.dailySteps = dailyStepsValue;
    }
}
