// Stand-in for Capacitor's Cordova web view wrapper: only the web view TaskRunnable case 1 evaluates in.
package com.getcapacitor.cordova;

import android.webkit.WebView;

public class MockCordovaWebViewImpl {
    public WebView h;
}
