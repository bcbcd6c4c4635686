/*
 * Frame for HealthConnectHelper.groupRecords with a HashMap, two Lists, a client, an index, a
 * count and a current object kept between suspensions; resuming saves the result in input, sets
 * label's sign bit and calls groupRecords with two nulls and this frame.
 */
package health;

import androidx.health.connect.client.HealthConnectClient;

import java.util.HashMap;
import java.util.List;

public final class MapContinuation extends suspension.SuspendFrame {
    public Object current;
    public int count;
    public HealthConnectClient client;
    public final HealthConnectHelper this$0;
    public Object input;
    public int index;
    public List keys;
    public HashMap map;
    public List items;
    public int label;

    public MapContinuation(HealthConnectHelper healthConnectHelper, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = healthConnectHelper;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.groupRecords(null, null, this);
    }
}
