// Stand-in for the live-update plugin's install-state listener (shrunk name): only the members this project calls.
package ee.talteza.capacitor_updater;

import app.updates.InstallStateListener;

public final class i implements InstallStateListener {
    public final CapacitorUpdaterPlugin a;

    public i(CapacitorUpdaterPlugin a) {
        this.a = a;
    }
}
