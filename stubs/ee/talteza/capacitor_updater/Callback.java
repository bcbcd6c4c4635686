// Stand-in for the live-update plugin's map-result callback: only the members this project calls.
package ee.talteza.capacitor_updater;

import java.util.Map;

public interface Callback {

    void callback(Map map);
}
