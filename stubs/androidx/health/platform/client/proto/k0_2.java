// Stand-in for a shrunk string-concatenation helper: only the member this project calls.
package androidx.health.platform.client.proto;

public final class k0_2 {

    public static String b(int first, int second, String before, String between) {
        return before + first + between + second;
    }
}
