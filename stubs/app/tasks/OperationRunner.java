// Stand-in for WorkManager's operation launcher (shrunk name): only the type DeferredTask casts to.
package app.tasks;

public final class OperationRunner {
}
