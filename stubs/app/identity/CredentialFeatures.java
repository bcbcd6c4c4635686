// Stand-in for play-services' identity-credentials feature list (shrunk name): only the member this project reads.
package app.identity;

import app.common.ApiFeature;

public final class CredentialFeatures {
    public static final ApiFeature CREDENTIALS_FEATURE = new ApiFeature("credentials");
}
