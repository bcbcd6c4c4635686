// Stand-in for androidx.credentials' play-services CredentialProviderCreatePublicKeyCredentialController: only the members this project calls.
package androidx.credentials.playservices.controllers.identityauth.createpublickeycredential;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import credential.CreateResponse;
import functions.NullaryFunction;
import org.json.JSONException;

public final class CredentialProviderCreatePublicKeyCredentialController {
    public CredentialManagerCallback<Object, Object> callback;

    public static void $r8$lambda$99zoIljkziZQzqdKcgsI2u3UXZA(CancellationSignal signal, NullaryFunction body) {
        ResponseUtils.Companion.$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc(signal, body);
    }

    public static void $r8$lambda$zIoiRx81t3DKhQPivKDCKHlmFUk(CredentialProviderCreatePublicKeyCredentialController controller, JSONException value) {
        controller.callback.onError(value);
    }

    public static void $r8$lambda$EHEMpmxLLDuRrBEOfqAj5NAw998(CredentialProviderCreatePublicKeyCredentialController controller, Throwable value) {
        controller.callback.onError(value);
    }

    public static void $r8$lambda$tMlp5CR9RweECHA2WWRJ6onKrVY(CredentialProviderCreatePublicKeyCredentialController controller, CreateResponse value) {
        controller.callback.onResult(value);
    }

    public static void $r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io(CredentialProviderCreatePublicKeyCredentialController controller) {
        controller.callback.onError(new CreateCredentialUnknownException());
    }
}
