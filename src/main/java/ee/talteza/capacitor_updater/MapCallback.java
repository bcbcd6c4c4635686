/*
 * Adapts a Map result callback to one of two static receivers: mode 0 passes the map to the plugin
 * with a call and a Boolean, and any other mode passes it to the shake menu with a dialog and a
 * boolean array.
 */
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;

import com.getcapacitor.PluginCall;

import java.io.Serializable;
import java.util.Map;

public final class MapCallback implements Callback {

    public final int mode;
    public final Object owner;
    public final Object target;
    public final Serializable extra;

    /**
     * owner, target and extra must have the types the chosen mode casts them to in callback, or
     * that cast throws ClassCastException.
     */
    public MapCallback(Object owner, Object target, Serializable extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void callback(Map map) {
        switch (this.mode) {
            case 0:
                CapacitorUpdaterPlugin.onCallResult((CapacitorUpdaterPlugin) this.owner, (PluginCall) this.target, (Boolean) this.extra, map);
                break;
            default:
                ShakeMenu.onDialogResult((ShakeMenu) this.owner, (AlertDialog) this.target, (boolean[]) this.extra, map);
                break;
        }
    }
}
