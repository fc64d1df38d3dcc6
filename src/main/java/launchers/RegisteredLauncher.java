/*
 * ResultLauncher that launches its wrapped AndroidX launcher with the given input, such as a
 * permission name or an intent.
 */
package launchers;

import androidx.activity.result.ActivityResultLauncher;

public final class RegisteredLauncher extends ResultLauncher {
    public RegisteredLauncher(ActivityResultLauncher<Object> launcher) {
        super(launcher);
    }

    public void launch(Object input) {
        this.launcher.launch(input);
    }
}
