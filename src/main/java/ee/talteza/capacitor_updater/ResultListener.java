/*
 * Binds a plugin, a call and a flag so that, when a Map result arrives, all three and the map go
 * to the plugin's onResultReceived handler.
 */
package ee.talteza.capacitor_updater;

import com.getcapacitor.PluginCall;

import java.util.Map;

public final class ResultListener implements Callback {

    public final CapacitorUpdaterPlugin plugin;
    public final PluginCall call;
    public final boolean flag;

    public ResultListener(CapacitorUpdaterPlugin plugin, PluginCall call, boolean flag) {
        this.plugin = plugin;
        this.call = call;
        this.flag = flag;
    }

    @Override
    public final void callback(Map map) {
        CapacitorUpdaterPlugin.onResultReceived(this.plugin, this.call, this.flag, map);
    }
}
