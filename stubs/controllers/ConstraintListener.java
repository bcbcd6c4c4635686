// Stand-in for WorkManager's constraint listener (shrunk name): only the members this project calls.
package controllers;

public interface ConstraintListener {
}
