package com.getcapacitor;

public final class UrlLoadRunnable implements Runnable {

    public final int kind;
    public final Bridge bridge;

    @Override
    public final void run() {
        // Both kinds load bridge.e into bridge.k, so kind does not change the behaviour.
        switch (kind) {
            case 0: {
                Bridge bridge = this.bridge;
                bridge.k.loadUrl(bridge.e);
                return;
            }
            default: {
                Bridge bridge2 = this.bridge;
                bridge2.k.loadUrl(bridge2.e);
                return;
            }
        }
    }

    public UrlLoadRunnable(Bridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }
}
