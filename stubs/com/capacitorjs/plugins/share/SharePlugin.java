// Stand-in for Capacitor's share plugin (shrunk member names): only the members this project calls.
package com.capacitorjs.plugins.share;

import android.content.ComponentName;
import android.content.Intent;

public class SharePlugin {
    /** Token sent with the share chooser, to recognise its answer. */
    public String nonce;
    /** The target the user picked in the chooser. */
    public ComponentName chosenComponent;

    public static String b(SharePlugin plugin) {
        return plugin.nonce;
    }

    public static void c(SharePlugin plugin, ComponentName componentName) {
        plugin.chosenComponent = componentName;
    }

    public static void d(SharePlugin plugin) {
        plugin.nonce = null;
    }

    @SuppressWarnings("deprecation")
    public static ComponentName e(SharePlugin plugin, Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
    }
}
