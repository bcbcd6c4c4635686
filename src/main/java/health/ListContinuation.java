/*
 * Frame for HealthConnectHelper.collectRecords holding a client, a KClass record type, an
 * ArrayList and two untyped slots; on resume it stores the result in value, sets the sign bit of
 * label and re-enters collectRecords with four nulls and itself.
 */
package health;

import androidx.health.connect.client.HealthConnectClient;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public final class ListContinuation extends suspension.SuspendFrame {
    public Object first;
    public ArrayList list;
    public Object second;
    public HealthConnectClient client;
    public final HealthConnectHelper this$0;
    public KClass type;
    public Object value;
    public int label;

    public ListContinuation(HealthConnectHelper healthConnectHelper, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = healthConnectHelper;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectRecords(null, null, null, null, this);
    }
}
