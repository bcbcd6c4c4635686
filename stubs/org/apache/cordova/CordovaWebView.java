// Stand-in for Cordova's web view interface: only the members this project calls.
package org.apache.cordova;

public interface CordovaWebView {

    PluginManager getPluginManager();
}
