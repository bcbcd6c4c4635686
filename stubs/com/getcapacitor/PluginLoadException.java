// Stand-in for Capacitor's plugin load exception: the plugin class couldn't be made.
package com.getcapacitor;

public class PluginLoadException extends RuntimeException {
    public PluginLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
