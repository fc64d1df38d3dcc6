/*
 * Hides a view with GONE, so it also stops taking up layout space.
 */
package viewutil;

import android.view.View;

public final class Views {
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
