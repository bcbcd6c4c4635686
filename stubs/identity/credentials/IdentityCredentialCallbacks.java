// Stand-in for play-services' identity-credentials callback interface (shrunk name): only the members this project overrides.
package identity.credentials;

import android.os.IInterface;
import com.google.android.gms.common.api.Status;
import identity.responses.CredentialList;
import identity.responses.CredentialMetadata;
import identity.responses.CredentialResult;
import identity.responses.CredentialStatus;

public interface IdentityCredentialCallbacks extends IInterface {
    void onCredentialResult(Status status, CredentialResult result);

    void onCredentialList(Status status, CredentialList result);

    void onCredentialMetadata(Status status, CredentialMetadata result);

    void onCredentialStatus(Status status, CredentialStatus result);
}
