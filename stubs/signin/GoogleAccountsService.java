// Stand-in for Google's sign-in service behind the platform credential service ("credential"):
// it answers Credential Manager requests for Google ID tokens from the accounts a run sets up.
package signin;

import android.content.ComponentName;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialRequest;
import android.credentials.Credential;
import android.credentials.CredentialOption;
import android.credentials.CredentialProviderInfo;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.credentials.IClearCredentialStateCallback;
import android.credentials.ICreateCredentialCallback;
import android.credentials.ICredentialManager;
import android.credentials.IGetCandidateCredentialsCallback;
import android.credentials.IGetCredentialCallback;
import android.credentials.IPrepareGetCredentialCallback;
import android.credentials.ISetEnabledProvidersCallback;
import android.credentials.RegisterCredentialDescriptionRequest;
import android.credentials.UnregisterCredentialDescriptionRequest;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ICancellationSignal;
import android.os.RemoteException;
import android.util.Base64;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleAccountsService extends ICredentialManager.Stub {
    public static final GoogleAccountsService INSTANCE = new GoogleAccountsService();

    private static final String GOOGLE = "com.google.android.libraries.identity.googleid.";
    private static final String CANCELED = "android.credentials.GetCredentialException.TYPE_USER_CANCELED";
    private static final String NO_CREDENTIAL = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL";

    /** The phone's Google accounts (emails); the first one is the one picked on the sheet. */
    public final List<String> accounts = new ArrayList<>();
    /** Accounts that signed in to this app and haven't signed out since. */
    public final Set<String> signedIn = new LinkedHashSet<>();
    /** The person closes the next sheet instead of picking an account. */
    public boolean closeNextSheet;
    /** The next answer is a saved password instead of a Google ID token. */
    public boolean answerPasswordNext;

    @Override
    public ICancellationSignal executeGetCredential(GetCredentialRequest request, IGetCredentialCallback callback, String callingPackage) throws RemoteException {
        if (closeNextSheet) {
            closeNextSheet = false;
            callback.onError(CANCELED, "The sheet was closed.");
            return null;
        }
        for (CredentialOption option : request.getCredentialOptions()) {
            if (!(GOOGLE + "TYPE_GOOGLE_ID_TOKEN_CREDENTIAL").equals(option.getType())) continue;
            Bundle asked = option.getCredentialRetrievalData();
            String clientId = asked.getString(GOOGLE + "siwg.BUNDLE_KEY_SERVER_CLIENT_ID");
            boolean picker = clientId != null;
            if (!picker) clientId = asked.getString(GOOGLE + "BUNDLE_KEY_SERVER_CLIENT_ID");
            // Without the picker only accounts that already signed in here may answer.
            boolean authorizedOnly = asked.getBoolean(GOOGLE + "BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS");
            String email = null;
            for (String account : accounts) {
                if (!authorizedOnly || signedIn.contains(account)) {
                    email = account;
                    break;
                }
            }
            if (email == null) break;
            signedIn.add(email);
            Bundle data = new Bundle();
            String type;
            // The password comes back for a Google ID option that never asked for passwords, with
            // a fixed password for the picked account.
            if (answerPasswordNext) {
                answerPasswordNext = false;
                type = "android.credentials.TYPE_PASSWORD_CREDENTIAL";
                data.putString("androidx.credentials.BUNDLE_KEY_ID", email);
                data.putString("androidx.credentials.BUNDLE_KEY_PASSWORD", "secret");
            } else {
                type = GOOGLE + "TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
                data.putString(GOOGLE + "BUNDLE_KEY_ID", email);
                data.putString(GOOGLE + "BUNDLE_KEY_ID_TOKEN", idToken(email, clientId));
            }
            callback.onResponse(new GetCredentialResponse(new Credential(type, data)));
            return null;
        }
        callback.onError(NO_CREDENTIAL, "No Google account to sign in with.");
        return null;
    }

    /** An unsigned JWT naming the account, made for the client id that asked. */
    static String idToken(String email, String clientId) {
        try {
            long now = System.currentTimeMillis() / 1000;
            JSONObject claims = new JSONObject()
                .put("iss", "https://accounts.google.com")
                .put("aud", clientId)
                .put("sub", email)
                .put("email", email)
                .put("iat", now)
                .put("exp", now + 3600);
            return part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Override
    public ICancellationSignal clearCredentialState(ClearCredentialStateRequest request, IClearCredentialStateCallback callback, String callingPackage) throws RemoteException {
        // signedIn isn't kept per calling package, so one app's sign-out forgets the accounts for
        // every caller.
        signedIn.clear();
        callback.onSuccess();
        return null;
    }

    @Override
    public boolean isServiceEnabled() {
        // Reports enabled whatever the device settings say.
        return true;
    }

    // The rest of the service isn't used by this app.
    @Override
    public ICancellationSignal executePrepareGetCredential(GetCredentialRequest request, IPrepareGetCredentialCallback prepare, IGetCredentialCallback callback, String callingPackage) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ICancellationSignal executeCreateCredential(CreateCredentialRequest request, ICreateCredentialCallback callback, String callingPackage) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ICancellationSignal getCandidateCredentials(GetCredentialRequest request, IGetCandidateCredentialsCallback callback, IBinder client, String callingPackage) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setEnabledProviders(List<String> primary, List<String> providers, int userId, ISetEnabledProvidersCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void registerCredentialDescription(RegisterCredentialDescriptionRequest request, String callingPackage) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unregisterCredentialDescription(UnregisterCredentialDescriptionRequest request, String callingPackage) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEnabledCredentialProviderService(ComponentName componentName, String callingPackage) {
        return false;
    }

    @Override
    public List<CredentialProviderInfo> getCredentialProviderServices(int userId, int providerFilter) {
        // Lists no providers, where the platform lists the installed ones.
        return new ArrayList<>();
    }

    @Override
    public List<CredentialProviderInfo> getCredentialProviderServicesForTesting(int providerFilter) {
        return new ArrayList<>();
    }
}
