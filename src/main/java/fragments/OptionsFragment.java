/*
 * Settings screen with two numeric fields, connection timeout and retry count, and a button that
 * opens the app-filter screen. Values are loaded from preferences when the view is created and
 * saved when the fragment pauses.
 */
package fragments;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.brilelin.ovpn.R;
import com.brilelin.ovpn.activities.MainActivity;

import base.BaseFragment;
import managers.Preferences;

public final class OptionsFragment extends BaseFragment {
    private static final String[] KEYS = {"connection_timeout", "max_retries"};
    /**
     * Defaults pair with KEYS by index: timeout 8 and retries 3.
     */
    private static final int[] DEFAULTS = {8, 3};
    public final EditText[] fields = new EditText[2];

    @Override
    public int getTitleRes() {
        return R.string.title_options;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 2; i++) {
            this.fields[i] = new EditText(requireContext());
            this.fields[i].setText(String.valueOf(Preferences.get().getInt(KEYS[i], DEFAULTS[i])));
            layout.addView(this.fields[i]);
        }
        Button apps = new Button(requireContext());
        apps.setText(R.string.title_apps);
        apps.setOnClickListener(view -> ((MainActivity) requireActivity()).replaceFragment(new DetailFragment(), false));
        layout.addView(apps);
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        for (int i = 0; i < 2; i++) {
            try {
                // Values below 1 are raised to 1, so 0 or -5 saves 1. Empty or non-numeric text
                // throws, and that field keeps its stored value.
                Preferences.get().edit().putInt(KEYS[i], Math.max(1, Integer.parseInt(this.fields[i].getText().toString()))).apply();
            } catch (NumberFormatException e) {
            }
        }
    }
}
