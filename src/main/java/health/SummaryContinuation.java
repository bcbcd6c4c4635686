/*
 * Frame for HealthConnectHelper.summarize, which it re-enters with eight nulls and itself after
 * storing the result in input. It keeps a long[] of timestamps, a double[] of samples, start, end,
 * min and max times as longs, a JSONArray, two ArrayLists, a Set of keys, a name, a client and
 * five untyped slots.
 */
package health;

import androidx.health.connect.client.HealthConnectClient;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class SummaryContinuation extends suspension.SuspendFrame {
    public int index;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public ArrayList values;
    public Set keys;
    public ArrayList entries;
    public String name;
    public HealthConnectClient client;
    public final HealthConnectHelper this$0;
    public long startTime;
    public long[] timestamps;
    public Object input;
    public double[] samples;
    public int label;
    public JSONArray array;
    public long minTime;
    public long maxTime;
    public long endTime;

    public SummaryContinuation(HealthConnectHelper healthConnectHelper, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = healthConnectHelper;
    }

    @Override
    public final Object resumeFrame(Object result) throws JSONException {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.summarize(null, null, null, null, null, null, null, null, this);
    }
}
