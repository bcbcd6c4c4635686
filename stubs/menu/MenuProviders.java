// Stand-in for the menu-host helper a Toolbar keeps (shrunk field g: its providers): only the members this project calls.
package menu;

import java.util.concurrent.CopyOnWriteArrayList;

import app.parcel.MenuProviderEntry;

public final class MenuProviders {
    public final CopyOnWriteArrayList<MenuProviderEntry> g = new CopyOnWriteArrayList<>();
}
