// Stand-in for play-services-identity-credentials' GetCredentialRequest: only the type this project uses.
package com.google.android.gms.identitycredentials;

public class GetCredentialRequest {
}
