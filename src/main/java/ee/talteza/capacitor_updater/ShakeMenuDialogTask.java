/*
 * Runnable that passes a single shake-menu dialog to be shown (mode 0) or dismissed (any other
 * mode) on whatever thread runs the task.
 */
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;

public final class ShakeMenuDialogTask implements Runnable {

    public final int mode;
    public final ShakeMenu menu;
    public final AlertDialog dialog;

    public ShakeMenuDialogTask(ShakeMenu menu, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ShakeMenu.showDialog(this.menu, this.dialog);
                break;
            default:
                ShakeMenu.dismissDialog(this.menu, this.dialog);
                break;
        }
    }
}
