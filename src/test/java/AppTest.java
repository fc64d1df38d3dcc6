/*
 * Robolectric tests that drive the app end to end, mostly through a Host helper. They cover
 * startup configuration, navigation across recreation and back presses, server download and retry,
 * options saving, ad requests by premium state, VPN connect, retry and shutdown, the shortcut
 * toggle, push messages and the cache cleaner. Tests that need the server list start a local
 * Backend, and the @After hook stops it. Tests that change static config or the premium flag
 * restore it in finally blocks, so later tests start from the defaults.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.*;

import com.brilelin.ovpn.Config;
import com.brilelin.ovpn.R;
import com.brilelin.ovpn.activities.*;
import com.brilelin.ovpn.custom.CleanWorker;
import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.helpers.*;
import com.brilelin.ovpn.services.*;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.util.*;

import backend.Backend;
import base.BaseApplication;
import databinding.MainBinding;
import fragments.*;
import managers.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import vpn.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Loopback server used as a reachable target in the connect tests once Host.backend() is
     * running.
     */
    private static final Server FRANKFURT = new Server(1, "Frankfurt", "de", "remote 127.0.0.1 11941");
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Notification ids checked below are read through this manager's Robolectric shadow.
     */
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private Backend backend;

    @After
    public void stopBackend() throws Exception {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Polls for up to 8000 ms until exactly two servers are stored, the list size that
     * startStoresListsAndSelectsServers also sees in its adapter.
     */
    private static boolean stored() throws InterruptedException {
        return Host.until(() -> BaseApplication.instance.db.serverDao().getAll().size() == 2, 8000);
    }

    /**
     * True when any log line under the "Ads" tag starts with the given ad format, e.g. "native".
     */
    private static boolean requested(String format) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith(format));
    }

    @Test
    public void appStartsOnlyWhenConfigured() {
        assertNotNull(AdsManager.instance);
        // App startup must already have created the ads manager and set the launched preference.
        assertTrue(Preferences.get().getBoolean("launched", false));
        // With the placeholder key, rerunning onCreate must throw after showing the "App not
        // configured" toast; finally restores the key so later tests still start.
        Config.apiKey = "<API_KEY>";
        try {
            app.onCreate();
            fail();
        } catch (RuntimeException e) {
            assertEquals("App not configured", ShadowToast.getTextOfLatestToast());
        } finally {
            Config.apiKey = "ovpn-local-key";
        }
    }

    @Test
    public void navigatesKeepsScreenAndGoesBack() {
        ActivityController<MainActivity> controller = Host.launch();
        MainActivity activity = controller.get();
        Host.idle();
        MainBinding binding = (MainBinding) activity.getBinding();
        assertEquals("Home", binding.toolbar.getTitle());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("HomeFragment"));
        // The first launch must ask for the notification permission.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onNavigationItemSelected(binding.navigationView.getMenu().findItem(R.id.nav_servers));
        Host.idle();
        assertEquals("Servers", binding.toolbar.getTitle());
        Host.click(activity, R.id.action_options);
        // Options, opened just before recreation, must come back afterwards, so the shown screen
        // survives a configuration change.
        controller.recreate();
        Host.idle();
        activity = controller.get();
        assertEquals("Options", ((MainBinding) activity.getBinding()).toolbar.getTitle());
        // Back from Options returns to Home, and a second back press finishes the activity rather
        // than staying on Home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Host.idle();
        assertTrue(activity.currentFragment instanceof HomeFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startStoresListsAndSelectsServers() throws Exception {
        backend = Host.backend();
        MainActivity activity = Host.launch().get();
        assertTrue(stored());
        Host.click(activity, R.id.action_servers);
        ListView list = (ListView) activity.currentFragment.getView();
        assertEquals(2, list.getAdapter().getCount());
        // Clicking position 1 picks the second server, so its id 2 must be saved as
        // selected_server and the home screen shown.
        list.performItemClick(null, 1, 1);
        Host.idle();
        assertTrue(activity.currentFragment instanceof HomeFragment);
        assertEquals(2, Preferences.get().getLong("selected_server", -1));
    }

    @Test
    public void retriesUntilTheBackendIsUp() throws Exception {
        Host.launch();
        // With no backend for the first 500 ms nothing is stored. Starting the backend later must
        // still fill the table within stored()'s 8 s, which shows that loading keeps retrying.
        Thread.sleep(500);
        assertTrue(BaseApplication.instance.db.serverDao().getAll().isEmpty());
        backend = Host.backend();
        assertTrue(stored());
    }

    @Test
    public void optionsAndAppFilterAreSavedAndReachHome() {
        MainActivity activity = Host.launch().get();
        Host.click(activity, R.id.action_options);
        OptionsFragment options = (OptionsFragment) activity.currentFragment;
        // Enters 2 in the first field and clicks the third child, which must save
        // connection_timeout as 2 and show the app list.
        options.fields[0].setText("2");
        ((LinearLayout) options.getView()).getChildAt(2).performClick();
        Host.idle();
        assertEquals(2, Preferences.get().getInt("connection_timeout", 8));
        LinearLayout apps = (LinearLayout) ((ScrollView) activity.currentFragment.getView()).getChildAt(0);
        ((CheckBox) apps.getChildAt(0)).setChecked(true);
        ((CheckBox) apps.getChildAt(1)).setChecked(false);
        // Ticking the checkboxes must write excluded_apps at once, with no separate save step.
        assertFalse(Preferences.get().getStringSet("excluded_apps", null).isEmpty());
        // Going back must pass options_changed=true to the screen shown next.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Host.idle();
        assertTrue(activity.currentFragment.getArguments().getBoolean("options_changed"));
    }

    @Test
    public void adsRunForUnpaidUsersOnly() throws Exception {
        Preferences.get().edit().putBoolean("first_launch", false).commit();
        backend = Host.backend();
        MainActivity activity = Host.launch().get();
        assertTrue(stored());
        // After the tables are wiped, the messaging broadcast must trigger a second load that
        // stores both servers again.
        BaseApplication.instance.db.clearAllTables();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("messaging_notification_action"));
        assertTrue(stored());
        Host.click(activity, R.id.action_servers);
        // A user without premium must have app-open, native and interstitial requests logged.
        assertTrue(requested("app_open") && requested("native") && requested("interstitial"));
        ShadowLog.clear();
        // With premium set, a fresh launch must request no app-open, native or banner ad; finally
        // clears the flag for later tests.
        PremiumManager.Companion.getInstance().premium = true;
        try {
            Host.launch();
            assertFalse(requested("app_open") || requested("native") || requested("banner"));
        } finally {
            PremiumManager.Companion.getInstance().premium = false;
        }
    }

    /**
     * Selects the server, launches the app and clicks the home screen's second child. It then
     * answers the activity started for a result with RESULT_OK and sends a start command to the
     * service that HomeFragment holds.
     */
    private HomeFragment connectFromHome(Server server) {
        Host.select(server);
        MainActivity activity = Host.launch().get();
        Host.idle();
        HomeFragment home = (HomeFragment) activity.currentFragment;
        ((ViewGroup) home.getView()).getChildAt(1).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        home.service.onStartCommand(new Intent(), 0, 1);
        return home;
    }

    @Test
    public void connectsAndDisconnects() throws Exception {
        backend = Host.backend();
        HomeFragment home = connectFromHome(FRANKFURT);
        // Notification 6 must read "Connecting…" before the connection is up.
        assertEquals("Connecting…", shadowOf(notifications).getNotification(6).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(Host.until(() -> "Connected to Frankfurt".equals(home.status), 5000));
        assertTrue(Host.until(() -> shadowOf(notifications).getNotification(6).actions != null, 3000));
        // Replays the intent behind the notification's first action as a start command, which must
        // stop the service and remove notification 6.
        home.service.onStartCommand(shadowOf(shadowOf(notifications).getNotification(6).actions[0].actionIntent).getSavedIntent(), 0, 2);
        assertTrue(Host.until(() -> shadowOf(home.service).isStoppedBySelf(), 5000));
        assertNull(shadowOf(notifications).getNotification(6));
    }

    @Test
    public void retriesAClosedPortThenGivesUp() throws Exception {
        // A 1 s timeout and 3 retries keep the whole retry cycle inside the 15 s wait below.
        Preferences.get().edit().putInt("connection_timeout", 1).putInt("max_retries", 3).commit();
        HomeFragment home = connectFromHome(new Server(2, "Closed", "nl", "remote 127.0.0.1 1"));
        Set<String> shown = new HashSet<>();
        // Records every status seen while polling, because each retry message is shown only
        // briefly.
        assertTrue(Host.until(() -> {
            shown.add(home.status);
            return shadowOf(home.service).isStoppedBySelf();
        }, 15000));
        // containsAll ignores order and extra states, so only the two retry messages and the final
        // failure are required.
        assertTrue(shown.containsAll(List.of("Retrying (1)…", "Retrying (2)…", "Connection failed")));
    }

    @Test(expected = ConfigParser$ConfigParseError.class)
    public void refusesAConfigWithoutRemote() throws Exception {
        // A config without a remote line must be rejected by the parser.
        ConfigParser.parse("client\nproto tcp\n");
    }

    @Test
    public void shortcutTogglesTheVpn() throws Exception {
        backend = Host.backend();
        Host.select(FRANKFURT);
        // A null prepare result means VPN permission is already granted, so the shortcut can
        // connect without asking.
        ShadowVpnService.setPrepareResult(null);
        VPNService service = Host.bindVpnService();
        Robolectric.buildActivity(ShortcutToServiceActivity.class).setup();
        // The first shortcut launch must connect, and the second must stop the service, so the
        // same entry point toggles the VPN.
        assertTrue(Host.until(() -> VpnState.level == ConnectionLevel.LEVEL_CONNECTED, 5000));
        Robolectric.buildActivity(ShortcutToServiceActivity.class).setup();
        assertTrue(Host.until(() -> shadowOf(service).isStoppedBySelf(), 5000));
        // Once permission is needed again, a full lifecycle pass must leave one unbound service
        // connection and start MainActivity.
        ShadowVpnService.setPrepareResult(new Intent());
        Robolectric.buildActivity(ShortcutToServiceActivity.class).setup().stop().restart().start().stop().destroy();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushBecomesNotificationThatOpensServers() throws Exception {
        Messaging messaging = Robolectric.setupService(Messaging.class);
        // The message with only a title is sent first; only the message with a body may yield a
        // notification, so the count must reach exactly one.
        messaging.onMessageReceived(new RemoteMessage.Builder("s").addData("title", "News").build());
        messaging.onMessageReceived(new RemoteMessage.Builder("s").addData("title", "News").addData("body", "New servers").build());
        assertTrue(Host.until(() -> shadowOf(notifications).size() == 1, 5000));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New servers", notification.extras.getString(Notification.EXTRA_TEXT));
        Host.bindVpnService();
        // Opening the notification's saved intent must show the servers screen and clear the
        // notification.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertTrue(activity.currentFragment instanceof ServersFragment);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void cleanerIsScheduledAndEmptiesTheCache() throws Exception {
        // Startup must have enqueued exactly one unique clean_cache work request.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("clean_cache").get().size());
        File folder = new File(app.getCacheDir(), "folder");
        folder.mkdirs();
        new File(folder, "file").createNewFile();
        // Runs the worker inline on a direct executor; doWork must succeed and delete the nested
        // folder together with its file.
        CleanWorker worker = new CleanWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
        assertTrue(worker.doWork() instanceof ListenableWorker.Result.Success);
        assertFalse(folder.exists());
    }
}
