// Stand-in for the fragment manager's launched-for-result record (who asked, with which request code): only the members this project calls.
package app.parcel;

import android.os.Parcelable;

public final class ActivityResultRecord {
    public static final Parcelable.Creator<ActivityResultRecord> CREATOR = new ParcelCreators(2);

    public String key;
    public int requestCode;
}
