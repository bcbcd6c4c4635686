// Stand-in for play-services' identity-credentials client builder (shrunk name): only the members this project calls.
package identity.credentials;

public final class CredentialsClientFactory {
    public final int kind;

    public CredentialsClientFactory(int kind) {
        this.kind = kind;
    }
}
