// Stand-in for a credentials play-services response (shrunk name): only the type this project uses.
package credential;

public class CreateResponse {
}
