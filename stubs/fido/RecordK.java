// Stand-in for a shrunk fido parcelable record whose fields this project never reads: only its CREATOR.
package fido;

import android.os.Parcelable;

public final class RecordK {
    public static final Parcelable.Creator<RecordK> CREATOR = new RecordCreator(RecordK::new, RecordK[]::new);
}
