// Stand-in for the shrunk flow collector type: only passed along by this project.
package w6;

public interface h_2 {
}
