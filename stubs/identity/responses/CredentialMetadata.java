// Stand-in for a play-services identity-credentials response (shrunk name): only the type this project uses.
package identity.responses;

public class CredentialMetadata {
}
