/*
 * Frame for HealthConnectHelper.recordsToJson holding a JSONArray, a Set of keys, a List, a
 * client, a boolean flag and two untyped slots. It keeps the resumed result in input rather than
 * value, and resumeFrame lets a JSONException from recordsToJson escape to its caller.
 */
package health;

import androidx.health.connect.client.HealthConnectClient;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayContinuation extends suspension.SuspendFrame {
    public Object first;
    public JSONArray array;
    public Object second;
    public Set keys;
    public final HealthConnectHelper this$0;
    public boolean flag;
    public HealthConnectClient client;
    public Object input;
    public int label;
    public List values;

    public JsonArrayContinuation(HealthConnectHelper healthConnectHelper, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = healthConnectHelper;
    }

    @Override
    public final Object resumeFrame(Object result) throws JSONException {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordsToJson(null, null, null, null, false, null, this);
    }
}
