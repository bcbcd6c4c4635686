// Stand-in for the fragment manager's saved back-stack entry (parcelable): only the members this project calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFirst {
    public static final Parcelable.Creator<ParcelableFirst> CREATOR = new ParcelCreators(0);

    /** Reads nothing: this project never reads its fields. */
    public ParcelableFirst(Parcel parcel) {
    }
}
