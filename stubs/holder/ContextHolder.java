// Stand-in for a library holder of a Context: only the members this project calls.
package holder;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
