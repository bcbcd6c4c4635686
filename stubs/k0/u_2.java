// Stand-in for the shrunk credential request type: only passed along by this project.
package k0;

public final class u_2 {
}
