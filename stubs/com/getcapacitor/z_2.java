// Stand-in for a shrunk Capacitor value type, only handed by PluginRunnable case 4 to the updater plugin.
package com.getcapacitor;

public class z_2 {
}
