// Stand-in for Capacitor's MessageHandler: takes the web layer's calls to the bridge and sends the answers back.
package com.getcapacitor;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

import app.reminders.ReplyProxy;
import support.ErrorLog;
import webmessage.WebMessageData;

public class MessageHandler {
    private final Bridge bridge;

    public MessageHandler(Bridge bridge) {
        this.bridge = bridge;
    }

    /** A call from the page: {"callbackId", "pluginId", "methodName", "options"}. */
    public void postMessage(String json) {
        try {
            JSObject message = new JSObject(json);
            Object options = message.opt("options");
            JSObject data = new JSObject(options == null ? "{}" : options.toString());
            bridge.callPluginMethod(message.getString("callbackId"), message.getString("pluginId"), message.getString("methodName"), data);
        } catch (JSONException e) {
            ErrorLog.error("Unable to read the message " + json, e);
        }
    }

    /** Answers a call: success carries the data, an error its message and code. */
    public void sendResponseMessage(PluginCall call, JSObject successData, JSObject error) {
        JSObject data = new JSObject()
            .put("save", call.isKeptAlive())
            .put("callbackId", call.getCallbackId())
            .put("pluginId", call.getPluginId())
            .put("methodName", call.getMethodName())
            .put("success", error == null);
        if (error != null) {
            data.put("error", error);
        } else if (successData != null) {
            data.put("data", successData);
        }
        bridge.eval("window.Capacitor.fromNative(" + data + ")", null);
    }

    // A message posted by the page through the web message listener; only the main frame may call.
    public static void onPostMessage(MessageHandler handler, WebView webView, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) {
        if (isMainFrame) {
            handler.postMessage(message.getData());
        } else {
            ErrorLog.error("Plugin execution is allowed in Main Frame only", null);
        }
    }

    // A Cordova plugin call; this host has no Cordova plugins.
    public static void callCordovaPluginMethod(MessageHandler handler, String service, String action, String callbackId, String actionArgs) {
        // Only logs an error, unlike Capacitor's handler, which runs the action through its
        // Cordova plugin manager.
        ErrorLog.error("No Cordova plugin " + service + " for " + action, null);
    }
}
