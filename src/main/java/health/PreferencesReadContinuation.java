/*
 * Resuming stores the result in input, sets the sign bit of label and calls loadPreferences with a
 * null first argument, false and this frame; besides the Mutex and key it keeps a Context,
 * SharedPreferences, a count and a flag.
 */
package health;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.sync.Mutex;

/**
 * Holds the state of loadPreferences across suspensions, including the lock and the preference
 * key.
 */
public final class PreferencesReadContinuation extends suspension.SuspendFrame {
    public int count;
    public boolean flag;
    public final HealthConnectHelper this$0;
    public Mutex lock;
    public Object input;
    public int label;
    public Context context;
    public SharedPreferences preferences;
    public String key;

    public PreferencesReadContinuation(HealthConnectHelper healthConnectHelper, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = healthConnectHelper;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPreferences(null, false, this);
    }
}
