// Stand-in for a shrunk play-services remote call body: only the members this project calls.
package app.common;

public final class RemoteCall {
    public final int kind;
    public final Object argument;

    public RemoteCall(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }
}
