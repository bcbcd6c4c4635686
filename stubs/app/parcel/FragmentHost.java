// Stand-in for the fragment manager: only the members this project calls.
package app.parcel;

import java.util.ArrayDeque;

public class FragmentHost {
    public final ArrayDeque<ActivityResultRecord> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    public boolean onItemSelected() {
        return false;
    }

    public void onMenuClosed() {
    }
}
