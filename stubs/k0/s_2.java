// Stand-in for the shrunk custom credential type: a credential with its own type string and data.
package k0;

import android.os.Bundle;

public final class s_2 extends Credential {

    public s_2(String type, Bundle data) {
        super(type, data);
    }
}
