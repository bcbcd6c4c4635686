// Stand-in for play-services' base binder stub (shrunk name): only the members this project calls.
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    public final int code;

    public BinderStub(int code) {
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
