/*
 * Common activity base that builds its view binding, installs it as the content view and routes
 * the system back press to the subclass's handleBackPressed. onCreate also records whether the
 * device is wide enough for a dual-pane layout. Two overloads wrap activity-result registration
 * for the permission contract and the start-for-result contract in a RegisteredLauncher.
 */
package base;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import contracts.*;
import launchers.*;
import viewbinding.Binding;

public abstract class BaseActivity extends AppCompatActivity {
    private Binding binding;

    public abstract Binding createBinding();

    public abstract void handleBackPressed();

    public abstract void updateMenuItems(boolean visible);

    public final Binding getBinding() {
        return this.binding;
    }

    public final ResultLauncher registerForActivityResult(PermissionContract contract, ActivityResultCallback callback) {
        // AndroidX requires registration before the activity is started, so these overloads must
        // be called from field initialisers or onCreate.
        return new RegisteredLauncher(registerForActivityResult((ActivityResultContract) contract.contract, callback));
    }

    public final ResultLauncher registerForActivityResult(ActivityForResultContract contract, ActivityResultCallback callback) {
        return new RegisteredLauncher(registerForActivityResult((ActivityResultContract) contract.contract, callback));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 600dp smallest width is the tablet threshold: a 411dp phone gives false and an 800dp
        // tablet gives true.
        DeviceConfig.dualPane = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        // getBinding returns null until this line has run.
        this.binding = createBinding();
        setContentView(this.binding.getRoot());
        // The callback is enabled from the start, so every back press reaches handleBackPressed
        // instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
    }
}
