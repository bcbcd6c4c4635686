/*
 * Frame for HealthConnectHelper.readFromSources with fields for a HealthConnectClient, a
 * RecordSource and an Iterator; resuming stores the result in value, sets the sign bit of label
 * and re-enters readFromSources with two null arguments and this frame.
 */
package health;

import androidx.health.connect.client.HealthConnectClient;

import java.util.Iterator;

import sources.RecordSource;

public final class IteratorContinuation extends suspension.SuspendFrame {
    public Iterator iterator;
    public HealthConnectClient client;
    public final HealthConnectHelper this$0;
    public Object value;
    public RecordSource source;
    public int label;

    public IteratorContinuation(HealthConnectHelper healthConnectHelper, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = healthConnectHelper;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readFromSources(null, null, this);
    }
}
