// Stand-in for play-services' shrunk BaseGmsClient (getService as q): only the members this project calls.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    public Object service;

    public Object q() {
        // Returns the field with no checks, unlike BaseGmsClient.getService, which throws when the
        // client is not connected.
        return service;
    }
}
