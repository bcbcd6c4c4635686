// Stand-in for a shrunk fido parcelable record whose fields this project never reads: only its CREATOR.
package fido;

import android.os.Parcelable;

public final class RecordI {
    public static final Parcelable.Creator<RecordI> CREATOR = new RecordCreator(RecordI::new, RecordI[]::new);
}
