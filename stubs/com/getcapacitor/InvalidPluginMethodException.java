// Stand-in for Capacitor's invalid plugin method exception: the called method isn't a @PluginMethod.
package com.getcapacitor;

public class InvalidPluginMethodException extends Exception {
    public InvalidPluginMethodException(String message) {
        super(message);
    }
}
