// Stand-in for the Toolbar's menu-item click listener (keeps its toolbar): only the members this project calls.
package toolbar;

import androidx.appcompat.widget.Toolbar;

public class ToolbarItemListener {
    public Toolbar toolbar;
}
