// Stand-in for the shrunk Google ID token parsing exception.
package n5;

public final class d_2 extends Exception {
}
