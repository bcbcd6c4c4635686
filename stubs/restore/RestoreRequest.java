// Stand-in for play-services' restore-credential request parcelable: only the members this project calls.
package restore;

import android.os.Bundle;
import android.os.Parcel;

public class RestoreRequest {
    public Bundle extras;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }
}
