// Stand-in for a shrunk Kotlin text helper: d0(text, suffix) tells whether text ends with suffix.
package r6;

public final class p_2 {

    public static boolean d0(String text, String suffix) {
        return text.endsWith(suffix);
    }
}
