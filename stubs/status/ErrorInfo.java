// Stand-in for a shrunk remote-call error status (a code and its message): only the members this project calls.
package status;

public final class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
