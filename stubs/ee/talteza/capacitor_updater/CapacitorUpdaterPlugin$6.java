// Stand-in for an anonymous result callback of the live-update plugin (shrunk name): only the members this project calls.
package ee.talteza.capacitor_updater;

import java.util.Map;

public final class CapacitorUpdaterPlugin$6 {

    public static void onResult(CapacitorUpdaterPlugin$6 owner, Map result) {
    }
}
