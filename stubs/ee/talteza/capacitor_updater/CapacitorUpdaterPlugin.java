// Stand-in for the live-update plugin (some shrunk member names): only the members this project calls.
// Answers go to the plugin call (resolve, or reject with the error's message); the rest does nothing.
package ee.talteza.capacitor_updater;

import android.content.DialogInterface;
import android.webkit.WebView;

import app.updates.InstallState;

import com.getcapacitor.PluginCall;
import com.getcapacitor.z_2;

import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public class CapacitorUpdaterPlugin {

    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onCallResult(CapacitorUpdaterPlugin plugin, PluginCall call, Boolean flag, Map map) {
        call.resolve();
    }

    public static void onResultReceived(CapacitorUpdaterPlugin plugin, PluginCall call, boolean flag, Map map) {
        call.resolve();
    }

    public static void onVoidSuccess(PluginCall call, Void result) {
        call.resolve();
    }

    public static void onMapResult(PluginCall call, Map map) {
        call.resolve();
    }

    public static void onMapResponse(PluginCall call, Map map) {
        call.resolve();
    }

    public static void onTaskSuccess(CapacitorUpdaterPlugin plugin, PluginCall call, o5.a_2 result) {
        call.resolve();
    }

    public static void onTaskFailure(CapacitorUpdaterPlugin plugin, PluginCall call, Exception e) {
        call.reject(e.getMessage());
    }

    public static void onCallFailure(CapacitorUpdaterPlugin plugin, PluginCall call, Exception e) {
        call.reject(e.getMessage());
    }

    public static void resolveWithFlag(CapacitorUpdaterPlugin plugin, PluginCall call, Boolean flag) {
        call.resolve();
    }

    public static void processCallInput(CapacitorUpdaterPlugin plugin, String input, PluginCall call) {
        call.resolve();
    }

    public static void evaluateInWebView(CapacitorUpdaterPlugin plugin, WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    public static void runOnWebView(CapacitorUpdaterPlugin plugin, WebView webView, int index) {
    }

    public static void fetchAndRelease(CapacitorUpdaterPlugin plugin, AtomicReference result, Semaphore semaphore) {
        semaphore.release();
    }

    public static void handleBundle(CapacitorUpdaterPlugin plugin, BundleInfo bundle, String id) {
    }

    public static void runWithCounter(CapacitorUpdaterPlugin plugin, int[] counter, PluginTask task) {
        counter[0]++;
        task.run();
    }

    public static void onInstallStateUpdated(CapacitorUpdaterPlugin plugin, InstallState state) {
    }

    public static void d(CapacitorUpdaterPlugin plugin, String name, PluginCall call, Boolean finished) {
        call.resolve();
    }

    public static void v(CapacitorUpdaterPlugin plugin, PluginCall call, String state, String error) {
        call.reject(error);
    }

    public static void y(CapacitorUpdaterPlugin plugin, PluginCall call, String state, z_2 value) {
        call.resolve();
    }
}
