// Stand-in for the fragment manager's saved fragment (parcelable): only the members this project calls.
package app.parcel;

import android.os.Parcel;

public final class ParcelableThird {

    /** Reads nothing: this project never reads its fields. */
    public ParcelableThird(Parcel parcel) {
    }
}
