// Stand-in for a shrunk intent-extras helper: only the members this project calls.
package app.intents;

import android.content.ComponentName;
import android.content.Intent;

public final class IntentExtras {

    /** The component the user picked in a chooser (API 33+ form of the typed extra read). */
    public static Object getComponentName(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class);
    }
}
