// Stand-in for a shrunk app-update info result: this project only passes it on.
package o5;

public class a_2 {
}
