/*
 * Default drawer-item handler mixed into MainActivity. The home item shows the default fragment,
 * and the servers item swaps in a new ServersFragment. Any other item changes no screen, but every
 * selection closes the drawers and is reported as handled.
 */
package navigation;

import android.view.MenuItem;

import com.brilelin.ovpn.R;
import com.brilelin.ovpn.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;

import databinding.MainBinding;
import fragments.ServersFragment;

public interface NavigationItemListener extends NavigationView.OnNavigationItemSelectedListener {
    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        // Only a MainActivity may implement this interface; any other implementer fails this cast
        // with a ClassCastException.
        MainActivity activity = (MainActivity) this;
        if (item.getItemId() == R.id.nav_home) {
            activity.showFragment(null, false);
        } else if (item.getItemId() == R.id.nav_servers) {
            activity.replaceFragment(new ServersFragment(), false);
        }
        ((MainBinding) activity.getBinding()).drawerLayout.closeDrawers();
        return true;
    }
}
