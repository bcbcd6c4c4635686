// Stand-in for Capacitor's Bridge: the activity, the web view, the plugins and their saved calls.
package com.getcapacitor;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import activity.Activity2;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import support.ErrorLog;

public class Bridge {
    /** The activity the plugins run in. */
    public final Activity2 activity;
    /** The address the web view loads. */
    public String appUrl = "https://localhost/";
    /** The web view: answers and events reach the page by being evaluated in it. */
    public final WebView webView;
    /** Saved calls, by callback id: kept-alive calls and calls waiting for a result. */
    public final Map<String, PluginCall> savedCalls = new ConcurrentHashMap<>();
    /** Per plugin id, the callback ids of calls waiting for a permission answer, oldest first. */
    public final Map<String, LinkedList<String>> savedPermissionCallIds = new ConcurrentHashMap<>();
    /** What the page receives: every script evaluated in the web view. */
    public ValueCallback<String> page;

    public final MessageHandler messageHandler = new MessageHandler(this);
    private final Map<String, PluginHandle> plugins = new LinkedHashMap<>();
    private final Handler pluginHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Bridge(Activity2 activity, List<Class<? extends Plugin>> pluginClasses) {
        this.activity = activity;
        this.webView = new WebView(activity) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
                if (page != null) page.onReceiveValue(script);
                if (resultCallback != null) resultCallback.onReceiveValue(null);
            }
        };
        HandlerThread thread = new HandlerThread("CapacitorPlugins");
        thread.start();
        pluginHandler = new Handler(thread.getLooper());
        for (Class<? extends Plugin> pluginClass : pluginClasses) {
            PluginHandle handle = new PluginHandle(this, pluginClass);
            plugins.put(handle.id, handle);
        }
        for (PluginHandle handle : plugins.values()) {
            handle.getInstance().load();
        }
        mainHandler.post(new UrlLoadRunnable(this, 0));
    }

    public PluginHandle getPlugin(String pluginId) {
        return plugins.get(pluginId);
    }

    /** Runs a call from the page on the plugins' thread, through PluginRunnable kind 0. */
    public void callPluginMethod(String callbackId, String pluginId, String methodName, JSObject data) {
        PluginCall call = new PluginCall(messageHandler, pluginId, callbackId, methodName, data);
        PluginHandle handle = plugins.get(pluginId);
        if (handle == null) {
            ErrorLog.error("Unable to find plugin " + pluginId, null);
            call.reject("\"" + pluginId + "\" plugin is not implemented on android", "UNIMPLEMENTED");
            return;
        }
        pluginHandler.post(new PluginRunnable(this, handle, methodName, call, 0));
    }

    /** Evaluates a script in the web view, on the main thread, through TaskRunnable kind 0. */
    public void eval(String js, ValueCallback<String> callback) {
        mainHandler.post(new TaskRunnable(this, js, callback, 0));
    }

    public void saveCall(PluginCall call) {
        savedCalls.put(call.getCallbackId(), call);
    }

    public void releaseCall(String callbackId) {
        savedCalls.remove(callbackId);
    }

    void onNewIntent(Intent intent) {
        for (PluginHandle handle : plugins.values()) handle.getInstance().handleOnNewIntent(intent);
    }

    void onPause() {
        for (PluginHandle handle : plugins.values()) handle.getInstance().handleOnPause();
    }

    void onDestroy() {
        for (PluginHandle handle : plugins.values()) handle.getInstance().handleOnDestroy();
        pluginHandler.getLooper().quitSafely();
    }
}
