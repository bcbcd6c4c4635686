// Stand-in for the fragment manager's store of active fragments: only the members this project calls.
package app.parcel;

import java.util.HashMap;

public final class FragmentStore {
    public final HashMap<String, FragmentRecord> active = new HashMap<>();

    public FragmentRecord findActiveFragment(String who) {
        return active.get(who);
    }
}
