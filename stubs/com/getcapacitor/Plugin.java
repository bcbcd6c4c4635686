// Stand-in for Capacitor's Plugin: what a plugin reaches through the bridge (activity, events, results, permissions).
package com.getcapacitor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import activity.Activity2;

import com.getcapacitor.annotation.ActivityCallback;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.Permission;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import results.ActivityResult;

public class Plugin extends f0_2 {
    private final Map<String, ActivityResultLauncher<Intent>> activityLaunchers = new HashMap<>();
    private ActivityResultLauncher<String[]> permissionLauncher;
    private final Map<String, List<PluginCall>> listeners = new HashMap<>();
    private final Map<String, List<JSObject>> retained = new HashMap<>();

    // Called by the handle before load(), while the activity is being created: results can only be
    // registered for before it starts.
    void initialize(Bridge bridge, PluginHandle handle) {
        this.bridge = bridge;
        this.handle = handle;
        for (Method method : getClass().getDeclaredMethods()) {
            if (!method.isAnnotationPresent(ActivityCallback.class)) continue;
            q_2 callback = new PermissionCallback(1, this, method);
            activityLaunchers.put(method.getName(), bridge.activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> callback.e(new ActivityResult(result.getResultCode(), result.getData()))));
        }
        try {
            // Every permission answer goes to checkPermissions in this stub, while Capacitor calls
            // the @PermissionCallback method named when the request was made.
            q_2 answer = new PermissionCallback(0, this, Plugin.class.getMethod("checkPermissions", PluginCall.class));
            permissionLauncher = bridge.activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                permissions -> {
                    LinkedList<String> waiting = bridge.savedPermissionCallIds.get(handle.id);
                    String callId = waiting == null ? null : waiting.peek();
                    answer.e(permissions);
                    if (callId != null) bridge.releaseCall(callId);
                });
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public Context getContext() {
        return bridge.activity;
    }

    public Activity2 getActivity() {
        return bridge.activity;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public void load() {
    }

    protected void handleOnNewIntent(Intent intent) {
    }

    protected void handleOnPause() {
    }

    protected void handleOnDestroy() {
    }

    public void notifyListeners(String eventName, JSObject data) {
        notifyListeners(eventName, data, false);
    }

    /** With no listener yet, a retained event waits for the first one. */
    public synchronized void notifyListeners(String eventName, JSObject data, boolean retainUntilConsumed) {
        List<PluginCall> calls = listeners.get(eventName);
        if (calls == null || calls.isEmpty()) {
            if (retainUntilConsumed) retained.computeIfAbsent(eventName, k -> new ArrayList<>()).add(data);
            return;
        }
        for (PluginCall call : calls) call.resolve(data);
    }

    @PluginMethod
    public synchronized void addListener(PluginCall call) {
        String eventName = call.getString("eventName");
        call.setKeepAlive(true);
        listeners.computeIfAbsent(eventName, k -> new ArrayList<>()).add(call);
        List<JSObject> waiting = retained.remove(eventName);
        if (waiting != null) {
            for (JSObject data : waiting) call.resolve(data);
        }
    }

    @PluginMethod
    public synchronized void removeListener(PluginCall call) {
        String callbackId = call.getString("callbackId");
        List<PluginCall> calls = listeners.get(call.getString("eventName"));
        if (calls != null) calls.removeIf(listener -> listener.getCallbackId().equals(callbackId));
        bridge.releaseCall(callbackId);
        call.resolve();
    }

    /** Starts an activity whose result goes to the @ActivityCallback method named callbackName. */
    public void startActivityForResult(PluginCall call, Intent intent, String callbackName) {
        ActivityResultLauncher<Intent> launcher = activityLaunchers.get(callbackName);
        if (launcher == null) {
            call.reject("No @ActivityCallback method named " + callbackName);
            return;
        }
        bridge.saveCall(call);
        activityCallId = call.getCallbackId();
        getActivity().runOnUiThread(() -> launcher.launch(intent));
    }

    public PermissionState getPermissionState(String alias) {
        CapacitorPlugin annotation = getClass().getAnnotation(CapacitorPlugin.class);
        SharedPreferences states = getContext().getSharedPreferences("PluginPermStates", 0);
        for (Permission permission : annotation.permissions()) {
            if (!permission.alias().equals(alias)) continue;
            PermissionState state = PermissionState.GRANTED;
            for (String name : permission.strings()) {
                if (ContextCompat.checkSelfPermission(getContext(), name) != PackageManager.PERMISSION_GRANTED) {
                    state = PermissionState.byState(states.getString(name, "prompt"));
                }
            }
            return state;
        }
        return null;
    }

    /** Answers with the state of every alias the plugin declares. */
    @PluginMethod
    public void checkPermissions(PluginCall call) {
        JSObject states = new JSObject();
        for (Permission permission : getClass().getAnnotation(CapacitorPlugin.class).permissions()) {
            states.put(permission.alias(), getPermissionState(permission.alias()).toString());
        }
        call.resolve(states);
    }

    /** Asks for every alias the plugin declares; answered like checkPermissions. */
    @PluginMethod
    public void requestPermissions(PluginCall call) {
        // The call's own permissions option is never read here, while Capacitor, when that option
        // is given, asks only for the aliases it lists.
        Set<String> names = new LinkedHashSet<>();
        for (Permission permission : getClass().getAnnotation(CapacitorPlugin.class).permissions()) {
            for (String name : permission.strings()) names.add(name);
        }
        bridge.saveCall(call);
        bridge.savedPermissionCallIds.computeIfAbsent(handle.id, k -> new LinkedList<>()).add(call.getCallbackId());
        getActivity().runOnUiThread(() -> permissionLauncher.launch(names.toArray(new String[0])));
    }
}
