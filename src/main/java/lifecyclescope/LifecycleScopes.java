/*
 * Gives Java code the coroutine scope tied to a lifecycle owner, taken from the lifecycle KTX
 * extension.
 */
package lifecyclescope;

import androidx.lifecycle.*;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScopes {
    public static CoroutineScope of(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
