// Stand-in for a library service object built on a Context: only the members this project calls.
package services;

import android.content.Context;

public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
