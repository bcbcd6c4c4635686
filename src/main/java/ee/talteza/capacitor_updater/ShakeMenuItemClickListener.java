/*
 * List item click listener for shake-menu dialogs: it passes the menu, its item list, the owning
 * dialog and the full click details to a menu handler.
 */
package ee.talteza.capacitor_updater;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class ShakeMenuItemClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final ShakeMenu menu;
    public final ArrayList list;
    public final AlertDialog dialog;

    public ShakeMenuItemClickListener(ShakeMenu menu, ArrayList list, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.menu = menu;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Mode 0 handles the click as a menu item and any other value as a list item; parent,
        // view, position and id are passed on unchanged.
        switch (this.mode) {
            case 0:
                ShakeMenu.onMenuItemClick(this.menu, this.list, this.dialog, parent, view, position, id);
                break;
            default:
                ShakeMenu.onListItemClick(this.menu, this.list, this.dialog, parent, view, position, id);
                break;
        }
    }
}
