/*
 * Screen for an app filter, built in code as a scrolling list. It shows a checkbox for the filter
 * switch, then one checkbox per installed application. An app's box is checked when its package is
 * not in the excluded set. Every toggle writes straight back to shared preferences.
 */
package fragments;

import android.content.SharedPreferences;
import android.content.pm.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.brilelin.ovpn.R;
import com.brilelin.ovpn.data.models.Application;

import java.util.*;

import base.BaseFragment;
import managers.Preferences;

public final class DetailFragment extends BaseFragment {
    public static final class Options {
        public boolean enabled;
    }

    public final Options options = new Options();

    @Override
    public int getTitleRes() {
        return R.string.title_apps;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        SharedPreferences preferences = Preferences.get();
        // Copied into a new HashSet, because a set returned by getStringSet must not be modified.
        Set<String> excluded = new HashSet<>(preferences.getStringSet("excluded_apps", new HashSet<>()));
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // options.enabled is loaded from preferences here and kept in step with the checkbox
        // below.
        this.options.enabled = preferences.getBoolean("app_filter", false);
        CheckBox filter = new CheckBox(requireContext());
        filter.setText(R.string.app_filter);
        filter.setChecked(this.options.enabled);
        filter.setOnCheckedChangeListener((button, checked) -> {
            this.options.enabled = checked;
            preferences.edit().putBoolean("app_filter", checked).apply();
        });
        layout.addView(filter);
        PackageManager packageManager = requireContext().getPackageManager();
        // Flag 0 asks for no extra metadata. On newer Android, package visibility rules limit
        // which apps appear.
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            Application app = new Application(info.loadLabel(packageManager).toString(), info.packageName, info.loadIcon(packageManager));
            app.setActive(!excluded.contains(app.getPackageName()));
            CheckBox box = new CheckBox(requireContext());
            box.setText(app.getName());
            box.setChecked(app.isActive());
            box.setOnCheckedChangeListener((button, checked) -> {
                app.setActive(checked);
                // Removing first and adding only when unchecked leaves a package excluded exactly
                // when its box is unchecked.
                excluded.remove(app.getPackageName());
                if (!checked) {
                    excluded.add(app.getPackageName());
                }
                // A fresh copy is stored each time, because putting back the same mutated set
                // instance may not register as a change.
                preferences.edit().putStringSet("excluded_apps", new HashSet<>(excluded)).apply();
            });
            layout.addView(box);
        }
        // Wrapped in a ScrollView because the app list can be far taller than the screen.
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(layout);
        return scroll;
    }
}
