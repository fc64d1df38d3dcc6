/*
 * Wraps AndroidX's RequestPermission contract, whose result is a Boolean grant flag.
 */
package contracts;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PermissionContract {
    public final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    public PermissionContract(int which) {
    }
}
