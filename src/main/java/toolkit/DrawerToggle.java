/*
 * Drawer toggle for an AppCompat activity that exposes as public fields the drawer, the open and
 * close description resources, a wrapped toggle delegate and the arrow drawable. setPosition sets
 * the arrow drawable's progress, where 0 draws the three-line icon and 1 the back arrow, e.g. 0.5
 * draws it halfway between the two.
 */
package toolkit;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.*;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brilelin.ovpn.R;

public final class DrawerToggle extends ActionBarDrawerToggle {
    public final DrawerLayout drawerLayout;
    public final int openDescRes = R.string.drawer_open;
    public final int closeDescRes = R.string.drawer_close;
    public boolean warnedNavigationIcon;
    public final DrawerToggleDelegate delegate;
    public final Drawable upIndicator;

    public DrawerToggle(AppCompatActivity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        this.drawerLayout = drawerLayout;
        this.delegate = new DrawerToggleDelegate(activity.getDrawerToggleDelegate());
        this.upIndicator = getDrawerArrowDrawable();
    }

    public void setPosition(float position) {
        getDrawerArrowDrawable().setProgress(position);
    }
}
