// Stand-in for the fragment manager's saved state (parcelable): only the members this project calls.
package app.parcel;

import java.util.ArrayList;

public final class ParcelableFormData {
    public ArrayList<String> activeKeys;
    public ArrayList<String> addedKeys;
    public ParcelableFirst[] firstItems;
    public int index;
    public String currentKey;
    public ArrayList<String> stateKeys;
    public ArrayList<ParcelableSecond> secondItems;
    public ArrayList<ActivityResultRecord> activityResults;
}
