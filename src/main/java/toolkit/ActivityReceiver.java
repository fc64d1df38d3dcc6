/*
 * Receiver that, on any broadcast, launches a StartupBlock on MainActivity's lifecycle scope with
 * the background dispatcher, so the server profiles are loaded again. Because the scope follows
 * the lifecycle, the work is cancelled when the activity is destroyed.
 */
package toolkit;

import android.content.*;

import com.brilelin.ovpn.activities.MainActivity;

import builders.CoroutineLaunchers;
import coroutines.CoroutineDispatchers;
import lifecyclescope.LifecycleScopes;
import mainscreen.StartupBlock;

public final class ActivityReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    public ActivityReceiver(int which, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CoroutineLaunchers.launch(LifecycleScopes.of(this.activity), CoroutineDispatchers.background, new StartupBlock(this.activity, null), 2);
    }
}
