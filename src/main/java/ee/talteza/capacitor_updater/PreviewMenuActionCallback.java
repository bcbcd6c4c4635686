/*
 * Serves as both a shake-menu preview action and a Map callback: run picks the primary or
 * secondary menu action by mode, while callback ignores mode and casts target to the plugin's $6
 * object.
 */
package ee.talteza.capacitor_updater;

import java.util.Map;

public final class PreviewMenuActionCallback implements ShakeMenu.PreviewMenuAction, Callback {

    public final int mode;
    public final Object target;

    public PreviewMenuActionCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean run() {
        switch (this.mode) {
            case 0:
                return ShakeMenu.runPrimaryAction((ShakeMenu) this.target);
            default:
                return ShakeMenu.runSecondaryAction((ShakeMenu) this.target);
        }
    }

    @Override
    public void callback(Map map) {
        CapacitorUpdaterPlugin$6.onResult((CapacitorUpdaterPlugin$6) this.target, map);
    }
}
