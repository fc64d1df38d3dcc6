/*
 * Robolectric smoke test that starts the local backend and launches MainActivity, then waits up to
 * 10 s for servers to reach the database. It prints the texts of the toolbar, the drawer header
 * and the current fragment, saves a PNG of the main screen, then repeats the prints after opening
 * the servers screen.
 */
import android.graphics.*;
import android.view.*;
import android.widget.TextView;

import com.brilelin.ovpn.R;
import com.brilelin.ovpn.activities.MainActivity;

import java.io.FileOutputStream;

import backend.Backend;
import base.BaseApplication;
import databinding.MainBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Backend backend = Host.backend();
        MainActivity activity = Host.launch().get();
        Host.until(() -> !BaseApplication.instance.db.serverDao().getAll().isEmpty(), 10000);
        MainBinding binding = (MainBinding) activity.getBinding();
        print(binding.toolbar);
        print(binding.navigationView.getHeaderView(0));
        print(activity.currentFragment.getView());
        // The bitmap is sized from the laid-out root view.
        Bitmap bitmap = Bitmap.createBitmap(binding.getRoot().getWidth(), binding.getRoot().getHeight(), Bitmap.Config.ARGB_8888);
        binding.getRoot().draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/main-screen.png"));
        Host.click(activity, R.id.action_servers);
        print(binding.toolbar);
        print(activity.currentFragment.getView());
        backend.stop();
    }

    /**
     * Walks the tree depth-first and prints only TextViews and their subclasses, so leaf views of
     * other kinds print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
