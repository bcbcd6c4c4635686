// Stand-in for the shrunk credential base type (unnamed by callers): its type string (a) and data (b).
package k0;

import android.os.Bundle;

public class Credential {

    public final String a;
    public final Bundle b;

    public Credential(String type, Bundle data) {
        this.a = type;
        this.b = data;
    }
}
