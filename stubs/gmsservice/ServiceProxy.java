// Stand-in for a play-services service proxy: only the members this project calls.
package gmsservice;

import android.os.IBinder;

import gmsclient.BinderProxy;

public class ServiceProxy extends BinderProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
