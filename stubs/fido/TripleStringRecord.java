// Stand-in for a shrunk fido parcelable record (three strings): only the members this project calls.
package fido;

import android.os.Parcelable;

public final class TripleStringRecord {
    public static final Parcelable.Creator<TripleStringRecord> CREATOR = new app.parcel.ParcelCreators(17);

    public final String first;
    public final String second;
    public final String third;

    public TripleStringRecord(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
