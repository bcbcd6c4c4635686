// Stand-in for the emoji2 background config loader (shrunk name): only the members this project calls.
package emoji;

import android.content.Context;

public final class FontConfigLoader {

    public final Context context;

    public FontConfigLoader(Context context) {
        this.context = context;
    }
}
