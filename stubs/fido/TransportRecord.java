// Stand-in for a shrunk fido parcelable record (a string, bytes and transports): only the members this project calls.
package fido;

import android.os.Parcelable;
import java.util.ArrayList;

public final class TransportRecord {
    public static final Parcelable.Creator<TransportRecord> CREATOR = new app.parcel.ParcelCreators(15);

    public final String text;
    public final byte[] bytes;
    public final ArrayList transports;

    public TransportRecord(String text, byte[] bytes, ArrayList transports) {
        this.text = text;
        this.bytes = bytes;
        this.transports = transports;
    }
}
