// Stand-in for a credentials play-services error (shrunk name): only the type this project uses.
package credentialerrors;

public class SignInIntentError extends Exception {
}
