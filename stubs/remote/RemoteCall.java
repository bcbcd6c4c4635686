// Stand-in for play-services' RemoteCall (client, pending task): only the members this project calls.
package remote;

public interface RemoteCall {
    void accept(Object first, Object second);
}
