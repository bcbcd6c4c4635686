// Stand-in for WorkManager's shrunk "constraints not met" state, with its reason code.
package o3;

public final class b_2 {

    public final int a;

    public b_2(int reason) {
        this.a = reason;
    }
}
