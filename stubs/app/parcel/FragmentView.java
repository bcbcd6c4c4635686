// Stand-in for a dialog fragment (whether it shows as a dialog): only the members this project calls.
package app.parcel;

public class FragmentView {
    public boolean showsDialog;
}
