/*
 * Dismiss listener for shake-menu dialogs that forwards the dismissed dialog to one of six menu
 * handlers chosen by mode, so one class serves every dialog kind.
 */
package ee.talteza.capacitor_updater;

import android.content.DialogInterface;

public final class ShakeMenuDismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final ShakeMenu menu;

    public ShakeMenuDismissListener(ShakeMenu menu, int mode) {
        this.mode = mode;
        this.menu = menu;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Modes 0 to 4 map to the menu, list, confirm, progress and error handlers; 5 and every
        // other value, negative ones included, go to onResultDismissed.
        switch (this.mode) {
            case 0:
                ShakeMenu.onMenuDismissed(this.menu, dialog);
                break;
            case 1:
                ShakeMenu.onListDismissed(this.menu, dialog);
                break;
            case 2:
                ShakeMenu.onConfirmDismissed(this.menu, dialog);
                break;
            case 3:
                ShakeMenu.onProgressDismissed(this.menu, dialog);
                break;
            case 4:
                ShakeMenu.onErrorDismissed(this.menu, dialog);
                break;
            default:
                ShakeMenu.onResultDismissed(this.menu, dialog);
                break;
        }
    }
}
