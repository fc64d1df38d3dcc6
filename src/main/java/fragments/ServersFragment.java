/*
 * List of the saved servers read from the database. Tapping one stores its id as the selected
 * server, then calls showFragment on the main activity with null.
 */
package fragments;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.brilelin.ovpn.R;
import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.models.Server;

import java.util.*;

import base.BaseApplication;
import base.BaseFragment;
import managers.Preferences;

public class ServersFragment extends BaseFragment {
    private ListView list;
    private List<Server> servers;

    @Override
    public int getTitleRes() {
        return R.string.title_servers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.list = new ListView(requireContext());
        this.list.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes servers, which refresh keeps in step with the adapter's names.
            Preferences.get().edit().putLong("selected_server", this.servers.get(position).id).apply();
            ((MainActivity) requireActivity()).showFragment(null, false);
        });
        refresh();
        return this.list;
    }

    public void refresh() {
        // Calls before onCreateView do nothing, since there is no list yet.
        if (this.list == null) {
            return;
        }
        // Read on the calling thread, which works because the database allows main-thread queries.
        this.servers = BaseApplication.instance.db.serverDao().getAll();
        List<String> names = new ArrayList<>();
        for (Server server : this.servers) {
            names.add(server.name);
        }
        this.list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
    }
}
