// Stand-in for Capacitor's BridgeActivity: makes the bridge with the registered plugins.
package com.getcapacitor;

import android.content.Intent;
import android.os.Bundle;

import activity.Activity2;

import java.util.ArrayList;
import java.util.List;

public class BridgeActivity extends Activity2 {
    protected Bridge bridge;
    private final List<Class<? extends Plugin>> initialPlugins = new ArrayList<>();

    public void registerPlugin(Class<? extends Plugin> plugin) {
        initialPlugins.add(plugin);
    }

    public Bridge getBridge() {
        return bridge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike Capacitor's BridgeActivity, no layout is set here and the saved state is not
        // handed to the bridge.
        bridge = new Bridge(this, initialPlugins);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        bridge.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bridge.onPause();
    }

    @Override
    protected void onDestroy() {
        bridge.onDestroy();
        super.onDestroy();
    }
}
