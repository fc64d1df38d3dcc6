/*
 * Wraps AndroidX's StartActivityForResult contract for BaseActivity's registration overload.
 */
package contracts;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityForResultContract {
    public final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
}
