/*
 * Frame for HealthConnectPlugin.answerPermissions that keeps the PluginCall; its back reference is
 * named plugin, and resuming stores the result in value and calls answerPermissions with a null
 * first argument and this frame.
 */
package health;

import app.workouts.preview.health.HealthConnectPlugin;

import com.getcapacitor.PluginCall;

public final class PermissionAnswerContinuation extends suspension.SuspendFrame {
    public PluginCall call;
    public final HealthConnectPlugin plugin;
    public Object value;
    public int label;

    public PermissionAnswerContinuation(HealthConnectPlugin healthConnectPlugin, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.plugin = healthConnectPlugin;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.plugin.answerPermissions(null, this);
    }
}
