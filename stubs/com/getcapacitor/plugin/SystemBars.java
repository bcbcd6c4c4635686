// Stand-in for Capacitor's SystemBars plugin: only the deferred call PluginRunnable case 1 runs.
package com.getcapacitor.plugin;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;

public class SystemBars extends Plugin {
    public static void d(SystemBars plugin, String name, String value, PluginCall call) {
        call.resolve();
    }
}
