/*
 * Supplier for MainActivity that picks its job by which: code 0 builds a new TaskSource for the
 * activity. Any other code launches the activity's permission launcher with a string looked up in
 * StringDecoder and returns Unit.
 */
package mainscreen;

import com.brilelin.ovpn.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;
import tasksource.TaskSource;

public final class ActivityRunnable implements Function0<Object> {
    private final MainActivity activity;
    private final int which;

    public ActivityRunnable(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    public Object invoke() {
        if (which == 0) {
            return new TaskSource(activity);
        }
        activity.notificationPermissionLauncher.launch(StringDecoder.decode(-3611889439215295897L));
        return Unit.INSTANCE;
    }
}
