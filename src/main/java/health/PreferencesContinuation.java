/*
 * Frame for HealthConnectHelper.syncPreferences holding a Context, SharedPreferences, a key, name,
 * prefix and suffix, a JSONObject, a Set, a List, a Map, an Iterator, an items list, three int
 * counters, an index, a flag and a RecordHandler callback. Resuming saves the result in input and
 * calls syncPreferences with four nulls, false and this frame.
 */
package health;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.health.connect.client.HealthConnectClient;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreferencesContinuation extends suspension.SuspendFrame {
    public int countA;
    public int countB;
    public int countC;
    public Object first;
    public int label;
    public Context context;
    public SharedPreferences preferences;
    public String key;
    public String name;
    public HealthConnectClient client;
    public Set keys;
    public List list;
    public final HealthConnectHelper this$0;
    public Map map;
    public String prefix;
    public String suffix;
    public Object valueA;
    public Object valueB;
    public JSONObject json;
    public Iterator iterator;
    public RecordHandler callback;
    public boolean flag;
    public Object input;
    public int index;
    public List items;

    public PreferencesContinuation(HealthConnectHelper healthConnectHelper, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = healthConnectHelper;
    }

    @Override
    public final Object resumeFrame(Object result) throws JSONException {
        this.input = result;
        // Setting bit 31 keeps the lower bits, so a label of 5 still reads 5 as label &
        // Integer.MAX_VALUE.
        this.label |= Integer.MIN_VALUE;
        // A JSONException thrown by syncPreferences passes straight out of resumeFrame.
        return this.this$0.syncPreferences(null, null, null, null, false, this);
    }
}
