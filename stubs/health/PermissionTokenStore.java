// Stand-in for the Health Connect client's permission token store (shrunk internal): only the members this project calls.
package health;

import android.content.Context;

public final class PermissionTokenStore {

    public final Context context;

    public PermissionTokenStore(Context context) {
        this.context = context;
    }
}
