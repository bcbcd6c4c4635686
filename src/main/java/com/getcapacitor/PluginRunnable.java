/*
 * Packs the arguments of a deferred task into four untyped slots plus a kind, and run casts the
 * slots back and calls the matching routine. Kind 0 invokes a plugin method through its
 * PluginHandle. Kinds 1 to 6 forward to static helpers of SystemBars, CapacitorUpdaterPlugin and
 * ShakeMenu. Any other kind cancels and reschedules a piece of work. Each typed constructor fixes
 * kind and puts every argument in the slot run reads it from, so the slot a value lands in follows
 * the constructor, not the parameter name.
 */
package com.getcapacitor;

import android.app.AlertDialog;

import androidx.work.impl.WorkDatabase;

import com.getcapacitor.plugin.SystemBars;

import ee.talteza.capacitor_updater.BundleInfo;
import ee.talteza.capacitor_updater.CapacitorUpdaterPlugin;
import ee.talteza.capacitor_updater.CapgoUpdater;
import ee.talteza.capacitor_updater.ShakeMenu;

import java.util.List;
import java.util.Map;

import support.ErrorLog;
import workcore.WorkConfiguration;
import workimpl.SchedulerSupport;
import androidx.work.impl.Scheduler;
import workmodel.WorkId;

public final class PluginRunnable implements Runnable {

    /**
     * Chooses the branch of run; any value outside 0 to 6 reaches the rescheduling default.
     */
    public final int kind;
    /**
     * The real types of these slots depend on kind, and a mismatch fails with ClassCastException
     * when run casts them.
     */
    public final Object value;
    public final Object call;
    public final Object target;
    public final Object name;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Bridge bridge = (Bridge) target;
                PluginHandle handler = (PluginHandle) value;
                String methodName = (String) name;
                PluginCall pluginCall = (PluginCall) call;
                try {
                    // If invoke throws, the call is never saved.
                    handler.invoke(pluginCall, methodName);
                    // Kept-alive calls are stored in bridge.savedCalls under their callback id, so
                    // later results can still reach them.
                    if (pluginCall.isKeptAlive()) {
                        bridge.savedCalls.put(pluginCall.getCallbackId(), pluginCall);
                    }
                } catch (InvalidPluginMethodException | PluginLoadException ex) {
                    // A bad method name or a plugin that failed to load is only logged, and the
                    // task ends normally. Any other exception is logged and then rethrown wrapped
                    // in a RuntimeException.
                    ErrorLog.error("Unable to execute plugin method", ex);
                } catch (Exception ex) {
                    ErrorLog.error("Serious error executing plugin", ex);
                    throw new RuntimeException(ex);
                }
                return;
            }
            case 1: {
                SystemBars.d((SystemBars) target, (String) name, (String) value, (PluginCall) call);
                return;
            }
            case 2: {
                CapacitorUpdaterPlugin.d((CapacitorUpdaterPlugin) target, (String) name, (PluginCall) call, (Boolean) value);
                return;
            }
            case 3: {
                CapacitorUpdaterPlugin.v((CapacitorUpdaterPlugin) target, (PluginCall) call, (String) name, (String) value);
                return;
            }
            case 4: {
                CapacitorUpdaterPlugin.y((CapacitorUpdaterPlugin) target, (PluginCall) call, (String) name, (z_2) value);
                return;
            }
            case 5: {
                // ShakeMenu.D receives the ShakeMenu from value first and the Bridge from target
                // second.
                ShakeMenu.D((ShakeMenu) value, (Bridge) target, (CapgoUpdater) name, (BundleInfo) call);
                return;
            }
            case 6: {
                ShakeMenu.c((ShakeMenu) target, (AlertDialog) value, (boolean[]) name, (Map) call);
                return;
            }
            default: {
                // Every scheduler cancels the spec id first; only after the whole loop does
                // SchedulerSupport.schedule run with the same scheduler list. An empty list
                // cancels nothing.
                List<Scheduler> schedulers = (List) target;
                WorkId id = (WorkId) value;
                WorkConfiguration configuration = (WorkConfiguration) name;
                WorkDatabase database = (WorkDatabase) call;
                for (Scheduler scheduler : schedulers) {
                    scheduler.cancel(id.workSpecId);
                }
                SchedulerSupport.schedule(configuration, database, schedulers);
                return;
            }
        }
    }

    /**
     * Kind 1: the plugin goes to target and the two strings to name and value, matching the
     * argument order of SystemBars.d.
     */
    public PluginRunnable(SystemBars plugin, String name, String value, PluginCall call) {
        this.kind = 1;
        this.target = plugin;
        this.name = name;
        this.value = value;
        this.call = call;
    }

    /**
     * Kind 2: finished lands in value and is read back as a Boolean.
     */
    public PluginRunnable(CapacitorUpdaterPlugin plugin, String name, PluginCall call, Boolean finished) {
        this.kind = 2;
        this.target = plugin;
        this.name = name;
        this.call = call;
        this.value = finished;
    }

    /**
     * The caller chooses kind. Kind 3 reads error back as a String and kind 4 as z_2, so error
     * must have the type of the kind passed.
     */
    public PluginRunnable(CapacitorUpdaterPlugin plugin, PluginCall call, String state, Object error, int kind) {
        this.kind = kind;
        this.target = plugin;
        this.call = call;
        this.name = state;
        this.value = error;
    }

    /**
     * For the kinds built with this constructor (0, 6 and the default), the argument order must
     * follow the casts of the chosen kind.
     */
    public PluginRunnable(Object target, Object value, Object name, Object call, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.name = name;
        this.call = call;
    }

    /**
     * Kind 5: each argument fills the slot of the same name.
     */
    public PluginRunnable(ShakeMenu value, Bridge target, CapgoUpdater name, BundleInfo call) {
        this.kind = 5;
        this.value = value;
        this.target = target;
        this.name = name;
        this.call = call;
    }
}
