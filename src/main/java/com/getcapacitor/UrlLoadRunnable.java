package com.getcapacitor;

public final class UrlLoadRunnable implements Runnable {

    public final int kind;
    public final Bridge bridge;

    @Override
    public final void run() {
        // Both kinds load bridge.e into bridge.k, so kind does not change the behaviour.
        switch (kind) {
            case 0: {
                bridge.k.loadUrl(bridge.e);
                return;
            }
            default: {
                bridge.k.loadUrl(bridge.e);
                return;
            }
        }
    }

    public UrlLoadRunnable(Bridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }
}
