/*
 * Runnable that hands the shake menu a dialog array, a flag array and an item list so it can show
 * an items dialog (mode 0) or update one (any other mode).
 */
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;

import java.util.ArrayList;

public final class ShakeMenuDialogsTask implements Runnable {

    public final int mode;
    public final ShakeMenu menu;
    public final AlertDialog[] dialogs;
    public final boolean[] flags;
    /**
     * A raw ArrayList, so nothing here checks its element types; the menu routines read the
     * elements as whatever types they expect.
     */
    public final ArrayList list;

    public ShakeMenuDialogsTask(ShakeMenu menu, AlertDialog[] dialogs, boolean[] flags, ArrayList list, int mode) {
        this.mode = mode;
        this.menu = menu;
        this.dialogs = dialogs;
        this.flags = flags;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ShakeMenu.showItemsDialog(this.menu, this.dialogs, this.flags, this.list);
                break;
            default:
                ShakeMenu.updateItemsDialog(this.menu, this.dialogs, this.flags, this.list);
                break;
        }
    }
}
