/*
 * Runnable that performs one action on the whole ShakeMenu (open, close, reset, refresh or hide),
 * chosen by mode.
 */
package ee.talteza.capacitor_updater;

public final class ShakeMenuTask implements Runnable {

    public final int mode;
    public final ShakeMenu menu;

    public ShakeMenuTask(ShakeMenu menu, int mode) {
        this.mode = mode;
        this.menu = menu;
    }

    @Override
    public final void run() {
        // Modes 0 to 3 open, close, reset and refresh the menu; 4 and every other value hide it.
        switch (this.mode) {
            case 0:
                ShakeMenu.openMenu(this.menu);
                break;
            case 1:
                ShakeMenu.closeMenu(this.menu);
                break;
            case 2:
                ShakeMenu.resetMenu(this.menu);
                break;
            case 3:
                ShakeMenu.refreshMenu(this.menu);
                break;
            default:
                ShakeMenu.hideMenu(this.menu);
                break;
        }
    }
}
