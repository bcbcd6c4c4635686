// Stand-in for the live-update plugin's install-state listener (shrunk name i): only the members this project calls.
package ee.talteza.capacitor_updater;

import app.updates.InstallStateListener;

public final class InstallListener implements InstallStateListener {
    public final CapacitorUpdaterPlugin plugin;

    public InstallListener(CapacitorUpdaterPlugin plugin) {
        this.plugin = plugin;
    }
}
