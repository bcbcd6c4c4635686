// Stand-in for a shrunk fido parcelable record (nested records and a string): only the members this project calls.
package fido;

import android.os.Parcelable;

public final class FallbackRecord {
    public static final Parcelable.Creator<FallbackRecord> CREATOR = new app.parcel.ParcelCreators(-1);

    public final ListRecord list;
    public final RecordV recordV;
    public final RecordH recordH;
    public final RecordW recordW;
    public final String text;

    public FallbackRecord(ListRecord list, RecordV recordV, RecordH recordH, RecordW recordW, String text) {
        this.list = list;
        this.recordV = recordV;
        this.recordH = recordH;
        this.recordW = recordW;
        this.text = text;
    }
}
