/*
 * Opens the activity's navigation drawer from the start edge, the left in left-to-right layouts,
 * on every click of the attached view. The binding is read at click time, not when the listener is
 * built.
 */
package mainscreen;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.brilelin.ovpn.activities.MainActivity;

import databinding.MainBinding;

public final class NavigationClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public NavigationClickListener(int which, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((MainBinding) this.activity.getBinding()).drawerLayout.openDrawer(GravityCompat.START);
    }
}
