/*
 * Packs one deferred call into a Runnable so it can be posted to another thread or executor. run
 * switches on mode to one of eleven static routines of the plugin, the updater or the shake menu.
 * It casts the stored owner and its two arguments to the types that routine takes. Modes 0 to 9
 * each name one routine, and every other value reaches showDialogFailure.
 */
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;
import android.webkit.WebView;

import com.getcapacitor.PluginCall;

import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class PluginTask implements Runnable {

    public final int mode;
    public final Object owner;
    /**
     * argument and argument2 hold values of whatever types the chosen mode expects, and a wrong
     * pairing fails with ClassCastException inside run.
     */
    public final Object argument2;
    public final Object argument;

    /**
     * This constructor stores text in argument and value in argument2, the reverse of the
     * parameter order. That matches modes 2 and 5, which read the String from argument.
     */
    public PluginTask(CapacitorUpdaterPlugin plugin, Object value, String text, int mode) {
        this.mode = mode;
        this.owner = plugin;
        this.argument2 = value;
        this.argument = text;
    }

    /**
     * This constructor keeps the parameter order, with argument first and argument2 second.
     */
    public PluginTask(Object owner, Object argument, Object argument2, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
        this.argument2 = argument2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CapacitorUpdaterPlugin$2.postEvent((CapacitorUpdaterPlugin$2) this.owner, (String) this.argument, (Map) this.argument2);
                break;
            case 1:
                CapacitorUpdaterPlugin.resolveWithFlag((CapacitorUpdaterPlugin) this.owner, (PluginCall) this.argument, (Boolean) this.argument2);
                break;
            case 2:
                CapacitorUpdaterPlugin.evaluateInWebView((CapacitorUpdaterPlugin) this.owner, (WebView) this.argument2, (String) this.argument);
                break;
            case 3:
                CapacitorUpdaterPlugin.processCallInput((CapacitorUpdaterPlugin) this.owner, (String) this.argument, (PluginCall) this.argument2);
                break;
            case 4:
                CapacitorUpdaterPlugin.fetchAndRelease((CapacitorUpdaterPlugin) this.owner, (AtomicReference) this.argument, (Semaphore) this.argument2);
                break;
            case 5:
                CapacitorUpdaterPlugin.handleBundle((CapacitorUpdaterPlugin) this.owner, (BundleInfo) this.argument2, (String) this.argument);
                break;
            // Mode 6 carries a second PluginTask in argument2, so one task can hand another to
            // runWithCounter together with an int array.
            case 6:
                CapacitorUpdaterPlugin.runWithCounter((CapacitorUpdaterPlugin) this.owner, (int[]) this.argument, (PluginTask) this.argument2);
                break;
            case 7:
                CapgoUpdater.processPair((CapgoUpdater) this.owner, (String) this.argument, (String) this.argument2);
                break;
            case 8:
                ShakeMenu.finishDialog((ShakeMenu) this.owner, (AlertDialog) this.argument, (boolean[]) this.argument2);
                break;
            case 9:
                ShakeMenu.reportError((ShakeMenu) this.owner, (String) this.argument, (Exception) this.argument2);
                break;
            default:
                ShakeMenu.showDialogFailure((ShakeMenu) this.owner, (AlertDialog) this.argument, (Exception) this.argument2);
                break;
        }
    }
}
