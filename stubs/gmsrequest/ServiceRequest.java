// Stand-in for a play-services service request parcelable: only the members this project calls.
package gmsrequest;

import android.os.Bundle;
import android.os.Parcel;

public class ServiceRequest {
    public Bundle extras;

    public void writeToParcel(Parcel dest, int flags) {
        // Only extras, unlike play-services' full request.
        dest.writeBundle(extras);
    }
}
