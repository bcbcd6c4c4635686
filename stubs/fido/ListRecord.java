// Stand-in for a shrunk fido parcelable record (a list of short records): only the members this project calls.
package fido;

import android.os.Parcelable;
import java.util.ArrayList;

public final class ListRecord {
    public static final Parcelable.Creator<ListRecord> CREATOR = new app.parcel.ParcelCreators(27);

    public final ArrayList items;

    public ListRecord(ArrayList items) {
        this.items = items;
    }
}
