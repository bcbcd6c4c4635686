// Stand-in for play-services' Task (shrunk name): only the type this project uses.
package app.async;

public class QueueState {
}
