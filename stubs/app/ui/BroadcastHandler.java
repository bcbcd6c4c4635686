// Stand-in for a shrunk broadcast callback: only the members this project calls.
package app.ui;

public interface BroadcastHandler {

    void onBroadcast();
}
