/*
 * Callback for a permission request result. It only logs whether notification permission was
 * granted and takes no other action.
 */
package handlers;

import androidx.activity.result.ActivityResultCallback;

import logging.Logging;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public PermissionResultCallback(int which) {
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Logging.tree.debug("Notification permission granted: " + granted);
    }
}
