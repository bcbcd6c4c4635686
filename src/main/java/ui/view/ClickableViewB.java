/*
 * Empty final ViewCallback subclass whose body matches ClickableViewA.
 */
package ui.view;

import viewsupport.ViewCallback;

public final class ClickableViewB extends ViewCallback {
}
