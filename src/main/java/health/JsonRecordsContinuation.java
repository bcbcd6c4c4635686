/*
 * Frame for HealthConnectHelper.insertRecords that keeps a client, a JSONArray, an Iterator, a
 * Record, a JSONObject, an int count, a flag and two untyped slots across a suspension. Resuming
 * stores the result in input and calls insertRecords with three nulls, false, null and this frame.
 */
package health;

import androidx.health.connect.client.HealthConnectClient;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.health.connect.client.records.Record;

public final class JsonRecordsContinuation extends suspension.SuspendFrame {
    public Object first;
    public JSONArray array;
    public Object second;
    public HealthConnectClient client;
    public final HealthConnectHelper this$0;
    public Iterator iterator;
    public Record record;
    public JSONObject json;
    public boolean flag;
    public int count;
    public Object input;
    public int label;

    public JsonRecordsContinuation(HealthConnectHelper healthConnectHelper, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = healthConnectHelper;
    }

    @Override
    public final Object resumeFrame(Object result) throws JSONException {
        this.input = result;
        // Only the sign bit is set, so the count and other fields are left as they were before the
        // suspension.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.insertRecords(null, null, null, false, null, this);
    }
}
