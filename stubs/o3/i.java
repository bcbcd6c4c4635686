// Stand-in for WorkManager's shrunk constraints-state listener: only passed along by this project.
package o3;

public interface i {
}
