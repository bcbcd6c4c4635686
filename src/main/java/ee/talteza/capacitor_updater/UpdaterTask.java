/*
 * Runnable that pairs an owner and a value with an int index: mode 0 passes a String and the index
 * to the plugin's $2 object, and any other mode passes a WebView and the index to the plugin.
 */
package ee.talteza.capacitor_updater;

import android.webkit.WebView;

public final class UpdaterTask implements Runnable {

    public final int mode;
    public final Object owner;
    public final Object value;
    public final int index;

    /**
     * The parameters come in the order index, mode, owner, value, unlike the other task classes
     * here, which take mode last.
     */
    public UpdaterTask(int index, int mode, Object owner, Object value) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CapacitorUpdaterPlugin$2.postProgress((CapacitorUpdaterPlugin$2) this.owner, (String) this.value, this.index);
                break;
            default:
                CapacitorUpdaterPlugin.runOnWebView((CapacitorUpdaterPlugin) this.owner, (WebView) this.value, this.index);
                break;
        }
    }
}
