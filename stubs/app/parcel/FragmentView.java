// Stand-in for a dialog fragment (whether it shows as a dialog, its view and its dialog): only the members this project calls.
package app.parcel;

import android.app.Dialog;
import android.view.View;

public class FragmentView {
    public boolean showsDialog;
    public View view;
    public Dialog dialog;
}
