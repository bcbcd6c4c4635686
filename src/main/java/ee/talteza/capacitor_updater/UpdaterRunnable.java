/*
 * Runnable shared by the shake menu and the updater: it either runs a preview action for the menu
 * or starts a download for the updater. Each constructor fixes its own mode, and the untyped value
 * and flag fields are cast back in run.
 */
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdaterRunnable implements Runnable {

    public final int mode;
    public final Object owner;
    public final String first;
    public final String second;
    public final Object value;
    public final Object flag;

    /**
     * Mode 1: value holds a String and flag an AtomicBoolean, and runDownload receives both after
     * the two strings.
     */
    public UpdaterRunnable(CapgoUpdater owner, String first, String second, String value, AtomicBoolean flag) {
        this.mode = 1;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Mode 0: value holds the preview action and flag holds the AlertDialog that runPreviewAction
     * receives last.
     */
    public UpdaterRunnable(ShakeMenu owner, ShakeMenu.PreviewMenuAction value, String first, String second, AlertDialog flag) {
        this.mode = 0;
        this.owner = owner;
        this.value = value;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ShakeMenu.runPreviewAction((ShakeMenu) this.owner, (ShakeMenu.PreviewMenuAction) this.value, this.first, this.second, (AlertDialog) this.flag);
                break;
            default:
                CapgoUpdater.runDownload((CapgoUpdater) this.owner, this.first, this.second, (String) this.value, (AtomicBoolean) this.flag);
                break;
        }
    }
}
