/*
 * Receives the success and failure outcomes of a plugin task and hands them, with the plugin and
 * the call, to static plugin handlers.
 */
package ee.talteza.capacitor_updater;

import com.getcapacitor.PluginCall;

public final class PluginCallHandler implements m5.d_2, m5.c_2 {

    public final int mode;
    public final CapacitorUpdaterPlugin plugin;
    public final PluginCall call;

    public PluginCallHandler(CapacitorUpdaterPlugin plugin, PluginCall call, int mode) {
        this.mode = mode;
        this.plugin = plugin;
        this.call = call;
    }

    @Override
    public void a(Object result) {
        CapacitorUpdaterPlugin.onTaskSuccess(this.plugin, this.call, (o5.a_2) result);
    }

    /**
     * The mode affects failures alone: 1 goes to onTaskFailure and every other value to
     * onCallFailure, while a ignores the mode and sends each success to onTaskSuccess.
     */
    @Override
    public void b(Exception e) {
        switch (this.mode) {
            case 1:
                CapacitorUpdaterPlugin.onTaskFailure(this.plugin, this.call, e);
                break;
            default:
                CapacitorUpdaterPlugin.onCallFailure(this.plugin, this.call, e);
                break;
        }
    }
}
