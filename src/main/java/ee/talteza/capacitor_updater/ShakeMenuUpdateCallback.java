/*
 * Map callback that hands a result, together with the shake menu, its dialog, the updater, a text
 * and the Capacitor bridge, to the menu's bundle or channel result handler. Which handler runs is
 * fixed by the constructor used.
 */
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;

import com.getcapacitor.Bridge;

import java.util.Map;

public final class ShakeMenuUpdateCallback implements Callback {

    public final int mode;
    public final ShakeMenu menu;
    public final AlertDialog dialog;
    public final CapgoUpdater updater;
    public final String text;
    public final Bridge bridge;

    /**
     * The two constructors differ only in where the updater and text parameters sit. Passing the
     * updater before the text gives mode 1, and callback then goes to onChannelResult.
     */
    public ShakeMenuUpdateCallback(ShakeMenu menu, AlertDialog dialog, CapgoUpdater updater, String text, Bridge bridge) {
        this.mode = 1;
        this.menu = menu;
        this.dialog = dialog;
        this.updater = updater;
        this.text = text;
        this.bridge = bridge;
    }

    /**
     * Passing the text before the updater gives mode 0, and callback then goes to onBundleResult.
     */
    public ShakeMenuUpdateCallback(ShakeMenu menu, AlertDialog dialog, String text, CapgoUpdater updater, Bridge bridge) {
        this.mode = 0;
        this.menu = menu;
        this.dialog = dialog;
        this.text = text;
        this.updater = updater;
        this.bridge = bridge;
    }

    @Override
    public final void callback(Map map) {
        switch (this.mode) {
            case 0:
                ShakeMenu.onBundleResult(this.dialog, this.bridge, this.updater, this.menu, this.text, map);
                break;
            default:
                ShakeMenu.onChannelResult(this.dialog, this.bridge, this.updater, this.menu, this.text, map);
                break;
        }
    }
}
