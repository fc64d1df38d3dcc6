/*
 * Alias of the toolbar menu-item click listener that adds no methods of its own.
 */
package toolbar;

import androidx.appcompat.widget.Toolbar;

public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}
