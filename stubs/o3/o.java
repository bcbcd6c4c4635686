// Stand-in for WorkManager's shrunk network-constraints holder: a is its log tag, the one network.NetworkConstraints holds.
package o3;

import network.NetworkConstraints;

public final class o {

    public static final String a = NetworkConstraints.TAG;
}
