// Stand-in for a WorkManager network-request constraint entry (shrunk name): only the members this project calls.
package network;

public final class NetworkRequestEntry {
}
