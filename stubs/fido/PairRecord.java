// Stand-in for a shrunk fido parcelable record (two strings): only the members this project calls.
package fido;

import android.os.Parcelable;

public final class PairRecord {
    public static final Parcelable.Creator<PairRecord> CREATOR = new app.parcel.ParcelCreators(23);

    public final String first;
    public final String second;

    public PairRecord(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
