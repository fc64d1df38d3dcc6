/*
 * Holds the AndroidX ActivityResultLauncher returned when BaseActivity registers a contract.
 */
package launchers;

import androidx.activity.result.ActivityResultLauncher;

public class ResultLauncher {
    public final ActivityResultLauncher<Object> launcher;

    public ResultLauncher(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }
}
