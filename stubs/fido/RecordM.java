// Stand-in for a shrunk fido parcelable record whose fields this project never reads: only its CREATOR.
package fido;

import android.os.Parcelable;

public final class RecordM {
    public static final Parcelable.Creator<RecordM> CREATOR = new RecordCreator(RecordM::new, RecordM[]::new);
}
