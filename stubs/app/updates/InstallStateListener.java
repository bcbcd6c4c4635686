// Stand-in for an app-update install-state listener type: the project only keeps and casts its instances.
package app.updates;

public interface InstallStateListener {
}
