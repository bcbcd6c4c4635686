// Stand-in for Cordova's core plugin: only the members this project calls.
package org.apache.cordova;

public class CoreAndroid {
    public CordovaWebView webView;
}
