// Stand-in for the fragment manager's saved back-stack state (parcelable): only the members this project calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSecond {
    public static final Parcelable.Creator<ParcelableSecond> CREATOR = new ParcelCreators(1);

    /** Reads nothing: this project never reads its fields. */
    public ParcelableSecond(Parcel parcel) {
    }
}
