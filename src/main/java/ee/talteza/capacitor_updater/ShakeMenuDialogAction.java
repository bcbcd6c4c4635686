/*
 * Runnable that applies a text to a shake-menu AlertDialog, so the work can be posted to another
 * thread. The mode selects whether the text is shown as a message or an error, used as a title or
 * a status, or set directly.
 */
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;

public final class ShakeMenuDialogAction implements Runnable {

    public final int mode;
    public final ShakeMenu menu;
    public final String text;
    public final AlertDialog dialog;

    /**
     * This constructor fixes mode at 4, which falls to the default branch, so run calls
     * setDialogText.
     */
    public ShakeMenuDialogAction(AlertDialog dialog, ShakeMenu menu, String text) {
        this.mode = 4;
        this.menu = menu;
        this.text = text;
        this.dialog = dialog;
    }

    public ShakeMenuDialogAction(ShakeMenu menu, AlertDialog dialog, String text, int mode) {
        this.mode = mode;
        this.menu = menu;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void run() {
        // Modes 0 to 3 name their routines; 4 and any other value reach setDialogText.
        switch (this.mode) {
            case 0:
                ShakeMenu.showDialogMessage(this.dialog, this.menu, this.text);
                break;
            case 1:
                ShakeMenu.showDialogError(this.dialog, this.menu, this.text);
                break;
            case 2:
                ShakeMenu.updateDialogTitle(this.dialog, this.menu, this.text);
                break;
            case 3:
                ShakeMenu.updateDialogStatus(this.dialog, this.menu, this.text);
                break;
            default:
                ShakeMenu.setDialogText(this.dialog, this.menu, this.text);
                break;
        }
    }
}
