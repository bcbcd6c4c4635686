// Stand-in for androidx.credentials' play-services CreatePublicKeyCredentialController: only the members this project calls.
package androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.CreateResponse;
import credentialerrors.CreateError;
import functions.NullaryFunction;

public final class CreatePublicKeyCredentialController {
    public CredentialManagerCallback<Object, Object> callback;

    public static void $r8$lambda$tYbf8Lmz5Gwdn2OkpxSCygD_a34(CancellationSignal signal, NullaryFunction body) {
        ResponseUtils.Companion.$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc(signal, body);
    }

    public static void $r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE(CreatePublicKeyCredentialController controller, CreateResponse value) {
        controller.callback.onResult(value);
    }

    public static void $r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM(CreatePublicKeyCredentialController controller, CreateError value) {
        controller.callback.onError(value);
    }
}
