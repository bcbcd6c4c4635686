// Stand-in for a shrunk fido parcelable record whose fields this project never reads: only its CREATOR.
package fido;

import android.os.Parcelable;

public final class RecordF {
    public static final Parcelable.Creator<RecordF> CREATOR = new RecordCreator(RecordF::new, RecordF[]::new);
}
