// Stand-in for a shrunk fido parcelable record whose fields this project never reads: only its CREATOR.
package fido;

import android.os.Parcelable;

public final class RecordW {
    public static final Parcelable.Creator<RecordW> CREATOR = new RecordCreator(RecordW::new, RecordW[]::new);
}
