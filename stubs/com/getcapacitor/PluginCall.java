// Stand-in for Capacitor's PluginCall: one call from the web layer, its options and its answer.
package com.getcapacitor;

import org.json.JSONArray;
import org.json.JSONException;

import support.ErrorLog;

public class PluginCall {
    private final MessageHandler msgHandler;
    private final String pluginId;
    private final String callbackId;
    private final String methodName;
    private final JSObject data;
    private boolean keepAlive;

    public PluginCall(MessageHandler msgHandler, String pluginId, String callbackId, String methodName, JSObject data) {
        this.msgHandler = msgHandler;
        this.pluginId = pluginId;
        this.callbackId = callbackId;
        this.methodName = methodName;
        this.data = data;
    }

    public String getPluginId() {
        return pluginId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getMethodName() {
        return methodName;
    }

    public JSObject getData() {
        return data;
    }

    public String getString(String name) {
        return getString(name, null);
    }

    public String getString(String name, String defaultValue) {
        Object value = data.opt(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public Integer getInt(String name) {
        Object value = data.opt(name);
        // Any number is cut to an int here, so 2.9 gives 2, while Capacitor gives a value only
        // when it is already an Integer and null otherwise.
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    public Boolean getBoolean(String name) {
        return getBoolean(name, null);
    }

    public Boolean getBoolean(String name, Boolean defaultValue) {
        Object value = data.opt(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public JSArray getArray(String name) {
        Object value = data.opt(name);
        if (!(value instanceof JSONArray)) return null;
        try {
            return new JSArray(value.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean isKeptAlive() {
        return keepAlive;
    }

    public void setKeepAlive(Boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void resolve() {
        msgHandler.sendResponseMessage(this, null, null);
    }

    public void resolve(JSObject data) {
        msgHandler.sendResponseMessage(this, data, null);
    }

    public void reject(String message) {
        reject(message, null, null);
    }

    public void reject(String message, String code) {
        reject(message, code, null);
    }

    public void reject(String message, String code, Exception exception) {
        if (exception != null) ErrorLog.error(message, exception);
        JSObject error = new JSObject().put("message", message);
        if (code != null) error.put("code", code);
        msgHandler.sendResponseMessage(this, null, error);
    }
}
