// Stand-in for Capacitor's invalid plugin method exception (shrunk name): the called method isn't a @PluginMethod.
package com.getcapacitor;

public class i0_2 extends Exception {
    public i0_2(String message) {
        super(message);
    }
}
