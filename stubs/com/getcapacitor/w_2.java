// Stand-in for Capacitor's plugin load exception (shrunk name): the plugin class couldn't be made.
package com.getcapacitor;

public class w_2 extends RuntimeException {
    public w_2(String message, Throwable cause) {
        super(message, cause);
    }
}
