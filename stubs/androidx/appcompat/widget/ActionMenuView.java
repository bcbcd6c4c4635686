// Stand-in for appcompat's ActionMenuView (shrunk fields: x presenter, y menu callback, D item click listener): only the members this project calls.
package androidx.appcompat.widget;

import menu.MenuCallback;
import menu.MenuPresenter;

public class ActionMenuView {
    public MenuPresenter x;
    public MenuCallback y;
    public Object D;
}
