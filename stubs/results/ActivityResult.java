// Stand-in for androidx's ActivityResult under a shrunk name: the result code and data an activity returned.
package results;

import android.content.Intent;

public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
