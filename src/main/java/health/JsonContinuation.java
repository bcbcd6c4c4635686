/*
 * Frame for HealthConnectHelper.writeRecords with a JSONArray, a client and six untyped slots,
 * first through sixth; resuming stores the result in input, sets label's sign bit and calls
 * writeRecords with four nulls and this frame, letting any JSONException escape.
 */
package health;

import androidx.health.connect.client.HealthConnectClient;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonContinuation extends suspension.SuspendFrame {
    public Object first;
    public JSONArray array;
    public Object second;
    public HealthConnectClient client;
    public final HealthConnectHelper this$0;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object input;
    public int label;

    public JsonContinuation(HealthConnectHelper healthConnectHelper, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = healthConnectHelper;
    }

    @Override
    public final Object resumeFrame(Object result) throws JSONException {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeRecords(null, null, null, null, this);
    }
}
