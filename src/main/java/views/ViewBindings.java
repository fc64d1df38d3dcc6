/*
 * Looks up a view by id among the root and its children, and returns null when none matches.
 */
package views;

import android.view.View;

public final class ViewBindings {
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
