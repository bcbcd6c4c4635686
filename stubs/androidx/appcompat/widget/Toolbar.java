// Stand-in for appcompat's Toolbar (shrunk fields: e menu view, K menu providers): only the members this project calls.
package androidx.appcompat.widget;

import menu.MenuProviders;

public class Toolbar {
    public ActionMenuView e;
    public final MenuProviders K = new MenuProviders();
}
