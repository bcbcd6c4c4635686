// Stand-in for the live-update plugin's shake menu (some shrunk member names): only the members this project calls.
// Dialog steps act on the dialog given; messages go to the log; the rest does nothing.
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.getcapacitor.Bridge;

import java.util.ArrayList;
import java.util.Map;

public class ShakeMenu {

    /** A menu entry's action; true when it ran. */
    public interface PreviewMenuAction {

        boolean run();
    }

    private static final String TAG = "ShakeMenu";

    public static void openMenu(ShakeMenu menu) {
    }

    public static void closeMenu(ShakeMenu menu) {
    }

    public static void resetMenu(ShakeMenu menu) {
    }

    public static void refreshMenu(ShakeMenu menu) {
    }

    public static void hideMenu(ShakeMenu menu) {
    }

    public static boolean runPrimaryAction(ShakeMenu menu) {
        return false;
    }

    public static boolean runSecondaryAction(ShakeMenu menu) {
        return false;
    }

    public static void runPreviewAction(ShakeMenu menu, PreviewMenuAction action, String first, String second, AlertDialog dialog) {
        action.run();
    }

    public static void showDialog(ShakeMenu menu, AlertDialog dialog) {
        dialog.show();
    }

    public static void dismissDialog(ShakeMenu menu, AlertDialog dialog) {
        dialog.dismiss();
    }

    public static void finishDialog(ShakeMenu menu, AlertDialog dialog, boolean[] flags) {
        dialog.dismiss();
    }

    public static void showDialogFailure(ShakeMenu menu, AlertDialog dialog, Exception e) {
        dialog.setMessage(e.getMessage());
    }

    public static void showDialogMessage(AlertDialog dialog, ShakeMenu menu, String text) {
        dialog.setMessage(text);
    }

    public static void showDialogError(AlertDialog dialog, ShakeMenu menu, String text) {
        dialog.setMessage(text);
    }

    public static void updateDialogTitle(AlertDialog dialog, ShakeMenu menu, String text) {
        dialog.setTitle(text);
    }

    public static void updateDialogStatus(AlertDialog dialog, ShakeMenu menu, String text) {
        dialog.setMessage(text);
    }

    public static void setDialogText(AlertDialog dialog, ShakeMenu menu, String text) {
        dialog.setMessage(text);
    }

    public static void dismissDialogs(ShakeMenu menu, AlertDialog[] dialogs, boolean[] flags) {
        if (dialogs[0] != null) {
            dialogs[0].dismiss();
        }
    }

    public static void cancelDialogs(ShakeMenu menu, AlertDialog[] dialogs, boolean[] flags) {
        if (dialogs[0] != null) {
            dialogs[0].cancel();
        }
    }

    public static void showItemsDialog(ShakeMenu menu, AlertDialog[] dialogs, boolean[] flags, ArrayList items) {
    }

    public static void updateItemsDialog(ShakeMenu menu, AlertDialog[] dialogs, boolean[] flags, ArrayList items) {
    }

    public static void showDetails(ShakeMenu menu, AlertDialog dialog, String first, String second) {
        dialog.setMessage(first + "\n" + second);
    }

    public static void showConfirmation(ShakeMenu menu, AlertDialog dialog, String first, String second) {
        dialog.setMessage(first + "\n" + second);
    }

    public static void showToast(ShakeMenu menu, String text) {
        Log.i(TAG, text);
    }

    public static void showStatus(ShakeMenu menu, String text) {
        Log.i(TAG, text);
    }

    public static void showError(ShakeMenu menu, String text) {
        Log.e(TAG, text);
    }

    public static void reportError(ShakeMenu menu, String text, Exception e) {
        Log.e(TAG, text, e);
    }

    public static void onMenuItemClick(ShakeMenu menu, ArrayList items, AlertDialog dialog, AdapterView parent, View view, int position, long id) {
    }

    public static void onListItemClick(ShakeMenu menu, ArrayList items, AlertDialog dialog, AdapterView parent, View view, int position, long id) {
    }

    public static void onMenuDismissed(ShakeMenu menu, DialogInterface dialog) {
    }

    public static void onListDismissed(ShakeMenu menu, DialogInterface dialog) {
    }

    public static void onConfirmDismissed(ShakeMenu menu, DialogInterface dialog) {
    }

    public static void onProgressDismissed(ShakeMenu menu, DialogInterface dialog) {
    }

    public static void onErrorDismissed(ShakeMenu menu, DialogInterface dialog) {
    }

    public static void onResultDismissed(ShakeMenu menu, DialogInterface dialog) {
    }

    public static void onDialogResult(ShakeMenu menu, AlertDialog dialog, boolean[] flags, Map result) {
    }

    public static void onBundleResult(AlertDialog dialog, Bridge bridge, CapgoUpdater updater, ShakeMenu menu, String text, Map result) {
    }

    public static void onChannelResult(AlertDialog dialog, Bridge bridge, CapgoUpdater updater, ShakeMenu menu, String text, Map result) {
    }

    public static void D(ShakeMenu menu, Bridge bridge, CapgoUpdater updater, BundleInfo bundle) {
    }

    public static void c(ShakeMenu menu, AlertDialog dialog, boolean[] flags, Map result) {
    }
}
