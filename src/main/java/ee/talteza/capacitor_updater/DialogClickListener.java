/*
 * Forwards each dialog button click, with the dialog and the pressed button code, to one static
 * plugin handler.
 */
package ee.talteza.capacitor_updater;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CapacitorUpdaterPlugin.onDialogClick(dialog, which);
    }
}
