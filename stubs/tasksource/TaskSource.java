// Stand-in for Play in-app updates: no update is ever available.
package tasksource;

import android.app.Activity;
import android.content.Context;

import tasks.PendingTask;

public final class TaskSource {
    public static final int UPDATE_NOT_AVAILABLE = 1, UPDATE_AVAILABLE = 2, UPDATE_IN_PROGRESS = 3;

    public TaskSource(Context context) {
    }

    public PendingTask getTask() {
        return new PendingTask(UPDATE_NOT_AVAILABLE);
    }

    public void startUpdateFlow(Activity activity) {
    }
}
