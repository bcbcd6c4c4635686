// Stand-in for a shrunk fido parcelable record whose fields this project never reads: only its CREATOR.
package fido;

import android.os.Parcelable;

public final class RecordV {
    public static final Parcelable.Creator<RecordV> CREATOR = new RecordCreator(RecordV::new, RecordV[]::new);
}
