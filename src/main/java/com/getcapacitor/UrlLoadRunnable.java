package com.getcapacitor;

public final class UrlLoadRunnable implements Runnable {

    public final int kind;
    public final Bridge bridge;

    @Override
    public final void run() {
        // Both kinds load bridge.appUrl into bridge.webView, so kind does not change the behaviour.
        switch (kind) {
            case 0: {
                bridge.webView.loadUrl(bridge.appUrl);
                return;
            }
            default: {
                bridge.webView.loadUrl(bridge.appUrl);
                return;
            }
        }
    }

    public UrlLoadRunnable(Bridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }
}
