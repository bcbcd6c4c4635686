// Stand-in for the shrunk Google ID token credential: l(data) reads it with the served googleid library; c is the ID token.
package v7;

import android.os.Bundle;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

public final class b_2 {

    public final String c;

    public b_2(String idToken) {
        this.c = idToken;
    }

    public static b_2 l(Bundle data) {
        return new b_2(GoogleIdTokenCredential.createFrom(data).getIdToken());
    }
}
