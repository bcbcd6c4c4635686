// Stand-in for WorkManager's foreground updater (shrunk name): only passed along by this project.
package t3;

public interface p_2 {
}
