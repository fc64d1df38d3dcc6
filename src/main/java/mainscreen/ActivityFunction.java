/*
 * Callback that picks its job from the which code given at construction. With which 1 the argument
 * must be an IconDrawable, which it sizes and colors gray. With any other code the argument must
 * be an int status: which 0 waits for UPDATE_AVAILABLE and other codes wait for
 * UPDATE_IN_PROGRESS, and a match starts the update flow of the activity's lazily created
 * TaskSource.
 */
package mainscreen;

import android.graphics.Color;

import com.brilelin.ovpn.activities.MainActivity;

import icons.IconDrawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tasksource.TaskSource;

public final class ActivityFunction implements Function1<Object, Object> {
    private final MainActivity activity;
    private final int which;

    public ActivityFunction(MainActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    public Object invoke(Object arg) {
        if (which == 1) {
            IconDrawable icon = (IconDrawable) arg;
            // Converts 24 dp to pixels with the screen density, e.g. density 2.0 gives 48 px and
            // 2.625 gives 63.
            icon.sizePx = Math.round(24 * activity.getResources().getDisplayMetrics().density);
            icon.color = Color.GRAY;
        } else if ((int) arg == (which == 0 ? TaskSource.UPDATE_AVAILABLE : TaskSource.UPDATE_IN_PROGRESS)) {
            ((TaskSource) activity.taskSource.getValue()).startUpdateFlow(activity);
        }
        return Unit.INSTANCE;
    }
}
