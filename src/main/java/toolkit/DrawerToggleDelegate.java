/*
 * Thin wrapper over the activity's action-bar toggle delegate. One call reports whether the
 * navigation icon can be shown; the other sets the up indicator together with its
 * content-description string resource.
 */
package toolkit;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

public final class DrawerToggleDelegate {
    private final ActionBarDrawerToggle.Delegate delegate;

    public DrawerToggleDelegate(ActionBarDrawerToggle.Delegate delegate) {
        this.delegate = delegate;
    }

    public boolean isNavigationVisible() {
        return this.delegate.isNavigationVisible();
    }

    public void setIndicator(Drawable indicator, int descriptionRes) {
        this.delegate.setActionBarUpIndicator(indicator, descriptionRes);
    }
}
