// Stand-in for a shrunk fido parcelable record (a string and a nullable int): only the members this project calls.
package fido;

import android.os.Parcelable;

public final class IntegerStringRecord {
    public static final Parcelable.Creator<IntegerStringRecord> CREATOR = new app.parcel.ParcelCreators(16);

    public final String text;
    public final Integer number;

    public IntegerStringRecord(String text, Integer number) {
        this.text = text;
        this.number = number;
    }
}
