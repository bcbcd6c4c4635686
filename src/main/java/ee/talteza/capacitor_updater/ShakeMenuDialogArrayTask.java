/*
 * Runnable that carries arrays of dialogs and flags to the shake menu; mode 0 dismisses the
 * dialogs and any other value cancels them.
 */
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;

public final class ShakeMenuDialogArrayTask implements Runnable {

    public final int mode;
    public final ShakeMenu menu;
    /**
     * The arrays are stored by reference, so changes the menu routines make to their elements are
     * visible to every other holder of the same arrays.
     */
    public final AlertDialog[] dialogs;
    public final boolean[] flags;

    public ShakeMenuDialogArrayTask(ShakeMenu menu, AlertDialog[] dialogs, boolean[] flags, int mode) {
        this.mode = mode;
        this.menu = menu;
        this.dialogs = dialogs;
        this.flags = flags;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ShakeMenu.dismissDialogs(this.menu, this.dialogs, this.flags);
                break;
            default:
                ShakeMenu.cancelDialogs(this.menu, this.dialogs, this.flags);
                break;
        }
    }
}
