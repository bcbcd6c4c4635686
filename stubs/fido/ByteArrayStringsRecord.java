// Stand-in for a shrunk fido parcelable record (bytes and three strings): only the members this project calls.
package fido;

import android.os.Parcelable;

public final class ByteArrayStringsRecord {
    public static final Parcelable.Creator<ByteArrayStringsRecord> CREATOR = new app.parcel.ParcelCreators(19);

    public final byte[] bytes;
    public final String first;
    public final String second;
    public final String third;

    public ByteArrayStringsRecord(byte[] bytes, String first, String second, String third) {
        this.bytes = bytes;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
