// Stand-in for a shrunk fido parcelable record whose fields this project never reads: only its CREATOR.
package fido;

import android.os.Parcelable;

public final class RecordH {
    public static final Parcelable.Creator<RecordH> CREATOR = new RecordCreator(RecordH::new, RecordH[]::new);
}
