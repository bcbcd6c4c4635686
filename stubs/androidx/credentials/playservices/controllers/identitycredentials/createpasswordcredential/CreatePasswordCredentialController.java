// Stand-in for androidx.credentials' play-services CreatePasswordCredentialController: only the members this project calls.
package androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.CreateResponse;
import credentialerrors.CreateError;
import functions.NullaryFunction;

public final class CreatePasswordCredentialController {
    public CredentialManagerCallback<Object, Object> callback;

    public static void $r8$lambda$mA34QPzQkqAxxlL7Ec_C_PwO0jA(CancellationSignal signal, NullaryFunction body) {
        ResponseUtils.Companion.$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc(signal, body);
    }

    public static void $r8$lambda$OS0365DccPc0kfp3Wy5TuxWjQM0(CreatePasswordCredentialController controller, CreateResponse value) {
        controller.callback.onResult(value);
    }

    public static void $r8$lambda$7i9HaVX2YtwwpdV3dLNEkUu8Gsg(CreatePasswordCredentialController controller, CreateError value) {
        controller.callback.onError(value);
    }
}
