// Stand-in for a shrunk fido parcelable record (an int and two shorts): only the members this project calls.
package fido;

import android.os.Parcelable;

public final class ShortRecord {
    public static final Parcelable.Creator<ShortRecord> CREATOR = new app.parcel.ParcelCreators(28);

    public final int number;
    public final short first;
    public final short second;

    public ShortRecord(int number, short first, short second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }
}
