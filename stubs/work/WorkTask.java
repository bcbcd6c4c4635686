// Stand-in for a WorkManager background task (shrunk name): only the members this project calls.
package work;

public interface WorkTask extends Runnable {
}
