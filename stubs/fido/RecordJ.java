// Stand-in for a shrunk fido parcelable record whose fields this project never reads: only its CREATOR.
package fido;

import android.os.Parcelable;

public final class RecordJ {
    public static final Parcelable.Creator<RecordJ> CREATOR = new RecordCreator(RecordJ::new, RecordJ[]::new);
}
