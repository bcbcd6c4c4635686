// Stand-in for Cordova's plugin manager (shrunk member names): only the members this project calls.
package org.apache.cordova;

public class PluginManager {

    /** Posts a message to the loaded plugins; none are loaded in this project, so it goes nowhere. */
    public void k(String id, Object data) {
    }
}
