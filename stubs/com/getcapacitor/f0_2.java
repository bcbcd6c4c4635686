// Stand-in for Capacitor's Plugin base under its shrunk name: the bridge, the handle and the activity-result step.
package com.getcapacitor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import results.ActivityResult;

public abstract class f0_2 {
    public Bridge bridge;
    public PluginHandle handle;
    /** The callback id of the call that started the last activity for a result. */
    public String activityCallId;

    // Runs the plugin's @ActivityCallback method with the saved call (null once released) and the result.
    public static void triggerActivityCallback(f0_2 plugin, Method method, ActivityResult result) {
        PluginCall call = plugin.activityCallId == null ? null : plugin.bridge.savedCalls.get(plugin.activityCallId);
        try {
            method.setAccessible(true);
            method.invoke(plugin, call, new androidx.activity.result.ActivityResult(result.resultCode, result.data));
        } catch (IllegalAccessException | InvocationTargetException ex) {
            ex.printStackTrace();
        }
    }
}
