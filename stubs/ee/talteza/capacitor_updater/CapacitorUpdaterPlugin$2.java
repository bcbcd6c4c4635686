// Stand-in for an anonymous event poster of the live-update plugin (shrunk name): only the members this project calls.
package ee.talteza.capacitor_updater;

import java.util.Map;

public final class CapacitorUpdaterPlugin$2 {

    public static void postEvent(CapacitorUpdaterPlugin$2 owner, String event, Map data) {
    }

    public static void postProgress(CapacitorUpdaterPlugin$2 owner, String id, int percent) {
    }
}
