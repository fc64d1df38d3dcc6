/*
 * Main connection screen that shows the selected server, a status line and a connect or disconnect
 * button. While started, it binds the VPN service and installs a ServiceUi callback as a VpnState
 * listener, then removes it on stop. Clicks either disconnect, request VPN consent through the
 * main activity's launcher, or start a connection. show and setStatus update the status text.
 * refresh redraws the screen or, when the fragment arguments ask for it, starts a connection once.
 */
package fragments;

import android.content.*;
import android.net.VpnService;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.brilelin.ovpn.R;
import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.helpers.ConfigParser$ConfigParseError;
import com.brilelin.ovpn.services.VPNService;

import base.BaseApplication;
import base.BaseFragment;
import managers.Preferences;
import service.ServiceBinder;
import strings.StringDecoder;
import support.NotificationHelper;
import ui.ServiceUi;
import vpn.*;

public final class HomeFragment extends BaseFragment implements ServiceConnection, View.OnClickListener {
    /**
     * Status text last shown; null until the first show or setStatus.
     */
    public String status;
    /**
     * Message shown instead of the normal disconnected title. start clears it.
     */
    public String failure;
    public VPNService service;
    private TextView text;
    private Button button;

    public static HomeFragment of(MainActivity activity) {
        // Looked up by the tag "HomeFragment", so this returns null when no fragment with that tag
        // is added.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    public static Server selectedServer() {
        // -1 is the default when nothing has been picked, and the DAO maps it to null, so callers
        // must handle a null server.
        return BaseApplication.instance.db.serverDao().get(Preferences.get().getLong("selected_server", -1));
    }

    @Override
    public int getTitleRes() {
        return R.string.title_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text = new TextView(layout.getContext()));
        layout.addView(button = new Button(layout.getContext()));
        button.setOnClickListener(this);
        // Draws the current level at once, before the service is bound.
        show(VpnState.level);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE creates the service if needed. onStop unbinds it, keeping bind and
        // unbind paired per start.
        requireContext().bindService(new Intent(getContext(), VPNService.class).setAction("start_service"), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (service != null) {
            // Removing the listener stops state updates from reaching a screen that is no longer
            // visible.
            VpnState.listeners.remove(service.callback);
            service = null;
        }
        requireContext().unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = ((ServiceBinder) binder).service;
        // Stored on the service so that onStop can remove this same instance from the listener
        // list.
        service.callback = new ServiceUi((MainActivity) requireActivity());
        VpnState.listeners.add(service.callback);
        show(VpnState.level);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until the service is bound, since start and disconnect both use it.
        if (service == null) {
            return;
        }
        // prepare is non-null while VPN consent is still needed.
        Intent intent = VpnService.prepare(requireContext());
        // Any level other than disconnected, including connecting, counts as up, so the click
        // disconnects.
        if (VpnState.level != ConnectionLevel.LEVEL_DISCONNECTED) {
            disconnect();
        } else if (intent != null) {
            ((MainActivity) requireActivity()).vpnPermissionLauncher.launch(intent);
        } else {
            start();
        }
    }

    public void start() {
        failure = null;
        // A parse error in the selected server's config becomes the status instead of
        // "Connecting…".
        try {
            service.binder.connect(BaseApplication.instance, selectedServer());
            setStatus("Connecting…");
        } catch (ConfigParser$ConfigParseError e) {
            setStatus(e.getMessage());
        }
    }

    public void disconnect() {
        service.stopVpn();
    }

    public void show(ConnectionLevel level) {
        // While preparing, an existing status such as "Connecting…" is kept rather than replaced
        // by the generic title.
        if (level != ConnectionLevel.LEVEL_PREPARING || status == null) {
            // For example, after ActionRunnable sets failure, the disconnected state reads
            // "Connection failed" instead of the normal title.
            status = level == ConnectionLevel.LEVEL_DISCONNECTED && failure != null ? failure : NotificationHelper.title(BaseApplication.instance, level, selectedServer()).toString();
        }
        refresh();
    }

    public void setStatus(CharSequence text) {
        status = text.toString();
        refresh();
    }

    public void refresh() {
        // Argument key from a decoded constant; the flag it names is consumed once.
        String key = StringDecoder.decode(-3611891367655611801L);
        Bundle args = getArguments();
        boolean up = VpnState.level != ConnectionLevel.LEVEL_DISCONNECTED;
        // The key is removed before start, so a later refresh does not start again.
        if (up && service != null && args != null && args.getBoolean(key)) {
            args.remove(key);
            start();
        } else if (button != null) {
            Server server = selectedServer();
            // "-" is shown when no server is selected.
            text.setText((server == null ? "-" : server.name) + "\n" + status);
            button.setText(up ? "Disconnect" : "Connect");
        }
    }
}
