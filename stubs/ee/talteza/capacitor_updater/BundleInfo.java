// Stand-in for the live-update plugin's bundle record: this project only passes it on.
package ee.talteza.capacitor_updater;

public class BundleInfo {
}
