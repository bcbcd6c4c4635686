// Stand-in for a fragment: only the members this project calls.
package app.parcel;

import android.content.Intent;

public class FragmentRecord {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
