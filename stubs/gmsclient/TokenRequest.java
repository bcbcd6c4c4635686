// Stand-in for a play-services token request: only the members this project calls.
package gmsclient;

public final class TokenRequest {
    public String token;
}
