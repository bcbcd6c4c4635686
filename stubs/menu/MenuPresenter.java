// Stand-in for appcompat's action-menu presenter: only the members this project calls.
package menu;

public class MenuPresenter {
    public boolean overflowShowing;

    /**
     * Returns only the overflowShowing field a caller sets, where appcompat's presenter checks its
     * overflow popup.
     */
    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
