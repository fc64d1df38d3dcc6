/*
 * Forwards a click on a menu item's action view to MainActivity.onMenuItemClick with the stored
 * item, so a custom action view acts like a plain tap on that item.
 */
package mainscreen;

import android.view.*;

import com.brilelin.ovpn.activities.MainActivity;

public final class MenuActionViewListener implements View.OnClickListener {
    private final MainActivity activity;
    private final MenuItem item;

    public MenuActionViewListener(MainActivity activity, MenuItem item, int which) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.activity.onMenuItemClick(this.item);
    }
}
