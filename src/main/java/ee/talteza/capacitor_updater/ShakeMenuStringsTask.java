/*
 * Runnable that gives the shake menu a dialog and two strings, either to show details (mode 0) or
 * a confirmation (any other mode).
 */
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;

public final class ShakeMenuStringsTask implements Runnable {

    public final int mode;
    public final ShakeMenu menu;
    public final AlertDialog dialog;
    /**
     * first and second keep their order into both routines, so swapping them at construction swaps
     * their roles in the dialog.
     */
    public final String first;
    public final String second;

    public ShakeMenuStringsTask(ShakeMenu menu, AlertDialog dialog, String first, String second, int mode) {
        this.mode = mode;
        this.menu = menu;
        this.dialog = dialog;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ShakeMenu.showDetails(this.menu, this.dialog, this.first, this.second);
                break;
            default:
                ShakeMenu.showConfirmation(this.menu, this.dialog, this.first, this.second);
                break;
        }
    }
}
