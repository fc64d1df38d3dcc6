/*
 * Contract for view binding classes: it gives the root view of the inflated layout.
 */
package viewbinding;

import android.view.View;

public interface Binding {
    View getRoot();
}
