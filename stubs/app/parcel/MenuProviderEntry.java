// Stand-in for the fragment manager's menu provider (keeps its manager): only the members this project calls.
package app.parcel;

public final class MenuProviderEntry {
    public FragmentHost manager;
}
