/*
 * Callback for a start-for-result launch. When the result is RESULT_OK, it starts a connection
 * through the home fragment.
 */
package callbacks;

import android.app.Activity;

import androidx.activity.result.*;

import com.brilelin.ovpn.activities.MainActivity;

import fragments.HomeFragment;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    private final MainActivity activity;

    public ActivityResultHandler(int which, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        HomeFragment home = HomeFragment.of(activity);
        // A cancelled result does nothing, and so does a missing home fragment, since the lookup
        // by tag can return null.
        if (result.getResultCode() == Activity.RESULT_OK && home != null) {
            home.start();
        }
    }
}
