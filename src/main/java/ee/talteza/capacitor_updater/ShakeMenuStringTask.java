/*
 * Runnable that sends a text to the shake menu as a toast (mode 0), a status (mode 1) or an error
 * (any other mode).
 */
package ee.talteza.capacitor_updater;

public final class ShakeMenuStringTask implements Runnable {

    public final int mode;
    public final ShakeMenu menu;
    /**
     * The text is passed on as stored, so a null reaches the chosen menu routine unchanged.
     */
    public final String text;

    public ShakeMenuStringTask(ShakeMenu menu, String text, int mode) {
        this.mode = mode;
        this.menu = menu;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ShakeMenu.showToast(this.menu, this.text);
                break;
            case 1:
                ShakeMenu.showStatus(this.menu, this.text);
                break;
            default:
                ShakeMenu.showError(this.menu, this.text);
                break;
        }
    }
}
