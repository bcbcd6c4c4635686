/*
 * Routes results back to a Capacitor PluginCall: a forwards its result, cast to Void, as a
 * success, while callback sends a Map to one of two plugin handlers chosen by mode.
 */
package ee.talteza.capacitor_updater;

import com.getcapacitor.PluginCall;

import java.util.Map;

public final class PluginCallCallback implements m5.d_2, Callback {

    public final int mode;
    public final PluginCall call;

    public PluginCallCallback(PluginCall call, int mode) {
        this.mode = mode;
        this.call = call;
    }

    @Override
    public void a(Object result) {
        CapacitorUpdaterPlugin.onVoidSuccess(this.call, (Void) result);
    }

    @Override
    public void callback(Map map) {
        // Mode 1 uses onMapResult; 0 and every other value use onMapResponse.
        switch (this.mode) {
            case 1:
                CapacitorUpdaterPlugin.onMapResult(this.call, map);
                break;
            default:
                CapacitorUpdaterPlugin.onMapResponse(this.call, map);
                break;
        }
    }
}
