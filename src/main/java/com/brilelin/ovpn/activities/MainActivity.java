/*
 * Hosts the main screen: a drawer-and-toolbar layout whose central container shows one fragment at
 * a time, with a side panel and a guideline split when DeviceConfig.dualPane is set.
 * currentFragment records which fragment is on screen. Toolbar clicks, back presses and restored
 * state all go through replaceFragment or showFragment, which keep that field, the toolbar title
 * and the pane split in step. onCreate wires the views, the notification permission and the first
 * fragment. onStart and onResume drive ads and a local broadcast receiver only when a stored flag
 * is off, the user is not premium and the layout is single-pane, and onPause unregisters the
 * receiver. refreshProfiles is a suspending loader that retries every RETRY_DELAY_MS until the
 * profile list arrives.
 */
package com.brilelin.ovpn.activities;

import mainscreen.ActivityFunction;
import mainscreen.ActivityRunnable;
import mainscreen.MenuActionViewListener;
import mainscreen.NavigationClickListener;
import mainscreen.ProfilesLoadedBlock;
import mainscreen.RefreshProfilesContinuation;
import mainscreen.ResumeBlock;
import mainscreen.StartupBlock;
import mainscreen.SuccessListener;

import strings.StringDecoder;

import callbacks.ActivityResultHandler;

import base.BaseActivity;
import base.BaseFragment;
import base.DeviceConfig;

import lifecyclescope.LifecycleScopes;

import runtime.LazyHolder;
import runtime.UnitValue;

import fragments.DetailFragment;
import fragments.HomeFragment;
import fragments.OptionsFragment;
import fragments.ServersFragment;
import fragments.SidePanelFragment;

import managers.AdDismissCallback;
import managers.AdsManager;
import managers.DialogClickAdapter;
import managers.Preferences;
import managers.PremiumManager;

import handlers.PermissionResultCallback;

import logging.LogTree;
import logging.Logging;

import views.ViewBindings;

import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.ActiveFragments;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilelin.ovpn.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import launchers.RegisteredLauncher;
import launchers.ResultLauncher;

import contracts.ActivityForResultContract;
import contracts.PermissionContract;

import coroutines.CoroutineDispatchers;

import toolkit.ActivityReceiver;
import toolkit.DrawerToggle;
import toolkit.DrawerToggleDelegate;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

import java.util.List;

import toolbar.MenuItemClickListener;

import checks.NullChecks;

import navigation.NavigationItemListener;

import api.ApiCall;
import api.ApiProvider;

import databinding.MainBinding;

import icons.IconDrawable;

import coroutinecontext.CoroutineFrame;

import failures.ResultFailures;

import awaiting.CallAwaiter;

import builders.CoroutineLaunchers;

import dispatching.MainThreadDispatcher;

import tasksource.TaskSource;

import tasks.PendingTask;
import tasks.UiExecutor;

import adviews.AdHolder;

import viewutil.Views;

import viewbinding.Binding;

import iconfont.FontIcon;

import notifications.NotificationHelper;

import compat.PermissionCompat;

import adsupport.AdsAccess;

public final class MainActivity extends BaseActivity implements NavigationItemListener, MenuItemClickListener {
    public static final int INITIAL_STATE;
    /**
     * Pause between failed profile loads in refreshProfiles: after an error at time t, the next
     * attempt starts no earlier than t + 3000 ms.
     */
    public static final long RETRY_DELAY_MS = 3000L;

    /**
     * Built from an ActivityRunnable. onCreate and onResume each read its value as a TaskSource
     * and attach a success listener to its pending task.
     */
    public final LazyHolder taskSource;
    /**
     * Registered with LocalBroadcastManager in onResume only when ads are active, and unregistered
     * in onPause.
     */
    public final ActivityReceiver broadcastReceiver;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity is started. onCreate launches it to request the notification permission on Android
     * 13 and later.
     */
    public final RegisteredLauncher notificationPermissionLauncher;
    /**
     * Registered next to the notification launcher with a start-for-result contract; its result
     * goes to an ActivityResultHandler bound to this activity.
     */
    public final RegisteredLauncher vpnPermissionLauncher;
    /**
     * The fragment treated as on screen. replaceFragment compares against it to skip redundant
     * transactions, handleBackPressed branches on its type and onSaveInstanceState saves it. The
     * HomeFragment set in the constructor is not added to the fragment manager; onCreate replaces
     * it through showInitialFragment or the restore path.
     */
    public BaseFragment currentFragment;

    static {
        INITIAL_STATE = 0;
        StringDecoder.decode(-3611895151521799577L);
        StringDecoder.decode(-3611895215946309017L);
        StringDecoder.decode(-3611895258895981977L);
        StringDecoder.decode(-3611895366270164377L);
    }

    public MainActivity() {
        ActivityRunnable taskFactory = new ActivityRunnable(this, 0);
        this.taskSource = new LazyHolder(taskFactory);
        this.broadcastReceiver = new ActivityReceiver(3, this);
        ResultLauncher notificationLauncher = this.registerForActivityResult(new PermissionContract(0), new PermissionResultCallback(2));
        StringDecoder.decode(-3611888782085299609L);
        this.notificationPermissionLauncher = (RegisteredLauncher) notificationLauncher;
        ResultLauncher resultLauncher = this.registerForActivityResult(new ActivityForResultContract(), new ActivityResultHandler(2, this));
        StringDecoder.decode(-3611888915229285785L);
        this.vpnPermissionLauncher = (RegisteredLauncher) resultLauncher;
        this.currentFragment = new HomeFragment();
    }

    /**
     * Takes a bit mask of defaults: when bit 2 is set, flag becomes false before showFragment runs
     * with no bundle. handleBackPressed passes 1 (1 & 2 = 0, so a DetailFragment's own flag is
     * kept) or 3 (3 & 2 = 2, so flag becomes false).
     */
    public static void showFragmentDefaults(MainActivity mainActivity, boolean flag, int defaults) {
        if ((defaults & 2) != 0) {
            flag = false;
        }
        mainActivity.showFragment(null, flag);
    }

    // Loads the profile list; on failure it waits and then tries again.
    public final Object refreshProfiles(CoroutineFrame continuation) {
        RefreshProfilesContinuation frame;
        // A frame passed in with the sign bit of its label set is this method's own suspended
        // state being resumed, so the bit is cleared and the frame reused. Any other continuation,
        // including the one the retry call below passes, is wrapped in a fresh frame, so each
        // retry runs in a new frame nested inside the last.
        if (continuation instanceof RefreshProfilesContinuation) {
            frame = (RefreshProfilesContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new RefreshProfilesContinuation(this, continuation);
            }
        } else {
            frame = new RefreshProfilesContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label records where the last suspension happened: 0 start, 1 after awaiting the HTTP
        // call, 2 after the main-thread block, 3 after the retry delay, 4 after the nested retry
        // call.
        int label = frame.label;
        UnitValue unit = UnitValue.INSTANCE;
        MainActivity mainActivity;
        retry:
        {
            Exception error;
            handleError:
            {
                // On first entry the method builds the profiles call and awaits it. Returning
                // suspended hands control back to the caller, and the await later resumes this
                // frame at label 1 with the response in result.
                if (label == 0) {
                    ResultFailures.throwOnFailure(result);
                    try {
                        ApiCall profilesCall = ApiProvider.INSTANCE.createProfilesCall(this);
                        frame.activity = this;
                        frame.label = 1;
                        result = CallAwaiter.await(profilesCall, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        mainActivity = this;
                        break handleError;
                    }
                    mainActivity = this;
                } else if (label == 1) {
                    mainActivity = frame.activity;
                    try {
                        ResultFailures.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break handleError;
                    }
                } else if (label == 2) {
                    mainActivity = frame.activity;
                    try {
                        ResultFailures.throwOnFailure(result);
                        return unit;
                    } catch (Exception e) {
                        error = e;
                        break handleError;
                    }
                } else if (label == 3) {
                    mainActivity = frame.activity;
                    ResultFailures.throwOnFailure(result);
                    break retry;
                } else if (label == 4) {
                    ResultFailures.throwOnFailure(result);
                    return unit;
                } else {
                    throw new IllegalStateException(StringDecoder.decode(-3611890590266531225L));
                }
                try {
                    // A response counts as loaded only when its HTTP status is successful and its
                    // body is a non-null list. A failing status, or a successful one with a null
                    // body, becomes an exception here and is retried.
                    retrofit2.Response response = (retrofit2.Response) result;
                    List list = (List) response.body();
                    if (!response.isSuccessful() || list == null) {
                        throw new Exception(StringDecoder.decode(-3611890341158428057L));
                    }
                    // withContext switches to the main dispatcher to run ProfilesLoadedBlock with
                    // the list, then resumes this frame at label 2 when it completes.
                    MainThreadDispatcher dispatcher = CoroutineDispatchers.main;
                    ProfilesLoadedBlock block = new ProfilesLoadedBlock(mainActivity, list, null);
                    frame.activity = mainActivity;
                    frame.label = 2;
                    if (CoroutineLaunchers.withContext(frame, dispatcher, block) == suspended) {
                        return suspended;
                    }
                    return unit;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Every failure path lands here: the exception is logged, then the method waits
            // RETRY_DELAY_MS before trying again. This method sets no attempt limit, so loading
            // repeats every 3 s until it succeeds or the coroutine is cancelled during a delay.
            LogTree tree = Logging.tree;
            tree.error(error);
            tree.debug(StringDecoder.decode(-3611890482892348825L));
            frame.activity = mainActivity;
            frame.label = 3;
            if (DelayKt.delay(RETRY_DELAY_MS, frame) == suspended) {
                return suspended;
            }
        }
        // The activity reference is cleared from this frame before the retry, which runs
        // refreshProfiles again in a new nested frame. When that call succeeds, it resumes this
        // frame at label 4.
        frame.activity = null;
        frame.label = 4;
        if (mainActivity.refreshProfiles(frame) == suspended) {
            return suspended;
        }
        return unit;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        Integer itemId;
        if (menuItem != null) {
            itemId = Integer.valueOf(menuItem.getItemId());
        } else {
            itemId = null;
        }
        // A null item or an unknown id returns false; matched ids return true. Servers is the only
        // entry that asks replaceFragment to show an interstitial first. Options switches screens
        // without one, and info only shows a toast.
        boolean handled = true;
        if (itemId == null || itemId.intValue() != R.id.action_options) {
            if (itemId == null || itemId.intValue() != R.id.action_servers) {
                if (itemId == null || itemId.intValue() != R.id.action_info) {
                    handled = false;
                } else {
                    Toast.makeText(this, R.string.info_toast, Toast.LENGTH_SHORT).show();
                }
            } else {
                replaceFragment(new ServersFragment(), true);
            }
        } else {
            replaceFragment(new OptionsFragment(), false);
        }
        return handled;
    }

    /**
     * Adds a fresh HomeFragment, carrying the given arguments, as the first content fragment,
     * tagged with its toString value. In dual-pane mode it also adds the side panel. The
     * transaction goes on the back stack with no name.
     */
    public final void showInitialFragment(Bundle bundle) {
        Logging.tree.debug(StringDecoder.decode(-3611891771382537625L));
        FragmentManager activityFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = activityFragmentManager.beginTransaction();
        StringDecoder.decode(-3611891835807047065L);
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        this.currentFragment = homeFragment;
        ((MainBinding) getBinding()).toolbar.setTitle(getString(this.currentFragment.getTitleRes()));
        String fragmentIdentifier = StringDecoder.decode(-3611891930296327577L);
        BaseFragment currentFragment = this.currentFragment;
        NullChecks.checkNotNull(fragmentIdentifier, currentFragment);
        transaction.add(R.id.fragment_container, currentFragment, this.currentFragment.toString());
        // The side container holds a fragment only in dual-pane layouts; replaceFragment later
        // shows or hides it.
        if (DeviceConfig.dualPane) {
            transaction.add(R.id.side_container, new SidePanelFragment(), StringDecoder.decode(-3611892256713842073L));
        }
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public final void showFragment(Bundle bundle, boolean flag) {
        FragmentManager activityFragmentManager = getSupportFragmentManager();
        String homeTag = StringDecoder.decode(-3611891204446854553L);
        // Looks up an existing HomeFragment by tag. When there is none, the initial stack is built
        // instead and the flag is not stored.
        HomeFragment homeFragment = (HomeFragment) activityFragmentManager.findFragmentByTag(homeTag);
        LogTree tree = Logging.tree;
        String fragmentIdentifier = StringDecoder.decode(-3611891260281429401L);
        tree.debug(new StringBuilder().append(fragmentIdentifier).append(homeFragment != null ? homeFragment.status : null).toString());
        if (homeFragment == null) {
            showInitialFragment(bundle);
            return;
        }
        // A null bundle becomes an empty one so the flag can still reach the fragment through its
        // arguments.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean(StringDecoder.decode(-3611891367655611801L), flag);
        homeFragment.setArguments(bundle);
        // In dual-pane mode with home already current, the existing fragment is refreshed in
        // place. In every other case replaceFragment switches to the found HomeFragment, and its
        // equality check makes that a no-op if it is already current.
        if (!DeviceConfig.dualPane || !(this.currentFragment instanceof HomeFragment)) {
            replaceFragment(homeFragment, false);
        } else {
            BaseFragment currentFragment = this.currentFragment;
            String fragmentIdentifier2 = StringDecoder.decode(-3611891444965023129L);
            NullChecks.checkNotNull(fragmentIdentifier2, currentFragment);
            ((HomeFragment) currentFragment).refresh();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The breadcrumb is written to Crashlytics before the base class's onCreate runs.
        FirebaseCrashlytics.getInstance().log(StringDecoder.decode(-3611889138567585177L));
        super.onCreate(bundle);
        // Startup work runs on the background dispatcher in the activity's lifecycle scope unless
        // the launching intent carries true for this extra. The default is false, so a plain
        // launch runs it.
        if (!getIntent().getBooleanExtra(StringDecoder.decode(-3611889233056865689L), false)) {
            CoroutineLaunchers.launch(LifecycleScopes.of(this), CoroutineDispatchers.background, new StartupBlock(this, null), 2);
        }
        // Before Android 13 (API 33), notifications need no runtime permission and count as
        // allowed; from API 33 on, the permission is checked.
        final boolean notificationsAllowed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PermissionCompat.checkSelfPermission(this, StringDecoder.decode(-3611894816514350489L)) == PackageManager.PERMISSION_GRANTED : true;
        if (!notificationsAllowed) {
            // When the system says a rationale should be shown, an explanation dialog comes first.
            // It cannot be cancelled by back or an outside tap; OK runs the ActivityRunnable
            // through a DialogClickAdapter, and Cancel just closes the dialog. Otherwise the
            // permission request is launched directly.
            if (shouldShowRequestPermissionRationale(StringDecoder.decode(-3611889276006538649L))) {
                final ActivityRunnable requestAction = new ActivityRunnable(this, 2);
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(R.string.notification_permission_title);
                dialogBuilder.setMessage(R.string.notification_permission_message);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickAdapter(requestAction, 1));
                dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                dialogBuilder.show();
            } else {
                this.notificationPermissionLauncher.launch(StringDecoder.decode(-3611889439215295897L));
            }
        }
        // Attaches a success listener, run on the UI executor, to the task from the lazily held
        // task source.
        PendingTask pendingTask = ((TaskSource) this.taskSource.getValue()).getTask();
        final ActivityFunction successAction = new ActivityFunction(this, 0);
        pendingTask.addOnSuccessListener(UiExecutor.INSTANCE, new SuccessListener(1, successAction));
        ((MainBinding) getBinding()).toolbar.inflateMenu(R.menu.main_menu);
        ((MainBinding) getBinding()).toolbar.setNavigationIcon(R.drawable.ic_menu);
        ((MainBinding) getBinding()).toolbar.setOnMenuItemClickListener(this);
        ((MainBinding) getBinding()).toolbar.setNavigationOnClickListener(new NavigationClickListener(0, this));
        // A menu item with a custom action view receives its clicks through that view rather than
        // onMenuItemClick, so the servers and info views each get a listener here. Items whose
        // action view is null are skipped.
        MenuItem findItem = ((MainBinding) getBinding()).toolbar.getMenu().findItem(R.id.action_servers);
        View actionView = findItem.getActionView();
        if (actionView != null) {
            actionView.setOnClickListener(new MenuActionViewListener(this, findItem, 0));
        }
        MenuItem findItem2 = ((MainBinding) getBinding()).toolbar.getMenu().findItem(R.id.action_info);
        View actionView2 = findItem2.getActionView();
        if (actionView2 != null) {
            actionView2.setOnClickListener(new MenuActionViewListener(this, findItem2, 1));
        }
        AdsAccess.getInstance().setup(this);
        // The drawer toggle is synced by hand. Its indicator position is 1 when the start drawer
        // is already open and 0 otherwise, and the content description resource is chosen to
        // match.
        final DrawerToggle drawerToggle = new DrawerToggle(this, ((MainBinding) getBinding()).drawerLayout);
        ((MainBinding) getBinding()).drawerLayout.addDrawerListener(drawerToggle);
        DrawerLayout drawerLayout = drawerToggle.drawerLayout;
        boolean drawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
        float position = 0.0f;
        if (drawerOpen) {
            position = 1.0f;
        }
        drawerToggle.setPosition(position);
        int descriptionRes = drawerOpen ? drawerToggle.openDescRes : drawerToggle.closeDescRes;
        boolean warned = drawerToggle.warnedNavigationIcon;
        final DrawerToggleDelegate delegate = drawerToggle.delegate;
        // The visibility warning is logged at most once per toggle, tracked by
        // warnedNavigationIcon.
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedNavigationIcon = true;
        }
        delegate.setIndicator(drawerToggle.upIndicator, descriptionRes);
        ((MainBinding) getBinding()).navigationView.setCheckedItem(R.id.nav_home);
        ((MainBinding) getBinding()).navigationView.setNavigationItemSelectedListener(this);
        ((TextView) ((MainBinding) getBinding()).navigationView.getHeaderView(0).findViewById(R.id.version_text)).setText(getString(R.string.version_format, StringDecoder.decode(-3611889602424053145L)));
        MenuItem findItem3 = ((MainBinding) getBinding()).navigationView.getMenu().findItem(R.id.nav_servers);
        IconDrawable serverIcon = new IconDrawable(this, FontIcon.faw_server);
        serverIcon.apply(new ActivityFunction(this, 1));
        findItem3.setIcon(serverIcon);
        // Without saved state this is a fresh start: the home stack is built first. If the intent
        // carries the matching action, the servers screen replaces home and a notification is
        // cancelled. The id is read as a long and narrowed to int, so only its low 32 bits are
        // used; a missing extra gives -1.
        if (bundle == null) {
            Logging.tree.debug(StringDecoder.decode(-3611889619603922329L));
            showInitialFragment(null);
            if (getIntent() != null && NullChecks.areEqual(getIntent().getAction(), StringDecoder.decode(-3611889709798235545L))) {
                long longExtra = getIntent().getLongExtra(StringDecoder.decode(-3611889817172417945L), -1L);
                replaceFragment(new ServersFragment(), false);
                new NotificationHelper(this).cancel((int) longExtra);
                return;
            }
            return;
        }
        // On recreation, the fragment is looked up by the unique id string stored in the bundle.
        // An id with no matching active fragment throws. A missing id leaves null, which reaches
        // the null check before the cast.
        FragmentManager activityFragmentManager = getSupportFragmentManager();
        String fragmentKey = StringDecoder.decode(-3611889855827123609L);
        String string = bundle.getString(fragmentKey);
        Fragment savedFragment = null;
        if (string != null) {
            savedFragment = ActiveFragments.find(activityFragmentManager, string);
            if (savedFragment == null) {
                throw new IllegalStateException("Fragment no longer exists for key " + fragmentKey + ": unique id " + string);
            }
        }
        String fragmentIdentifier = StringDecoder.decode(-3611889920251633049L);
        NullChecks.checkNotNull(fragmentIdentifier, savedFragment);
        final BaseFragment restoredFragment = (BaseFragment) savedFragment;
        Logging.tree.debug(StringDecoder.decode(-3611890263849016729L) + restoredFragment.getLogName());
        // replaceFragment makes the restored fragment current, updates the title and pane split,
        // and replaces the container contents.
        replaceFragment(restoredFragment, false);
    }

    @Override
    public final void onDestroy() {
        Logging.tree.debug(StringDecoder.decode(-3611893936046054809L));
        // The banner and native ads are held on the shared AdsManager and are destroyed here with
        // the activity; either may be null.
        AdsManager adsManager = AdsAccess.getInstance();
        AdHolder bannerAd = adsManager.bannerAd;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        NativeAd nativeAd = adsManager.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logging.tree.debug(StringDecoder.decode(-3611893308980829593L));
        // LocalBroadcastManager ignores receivers it does not hold, so this call does nothing on
        // pauses where onResume skipped registration.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.broadcastReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Ad work runs only when the stored flag (default true) is false, the user is not premium
        // and the layout is single-pane; onStart uses the same gate. If so, ads are preloaded, the
        // receiver is registered for one action, ResumeBlock runs on the main dispatcher and a
        // success listener is added to the task. Each such resume adds one more listener.
        if (!Preferences.get().getBoolean(StringDecoder.decode(-3611943577278061977L), true) && !PremiumManager.Companion.getInstance().premium && !DeviceConfig.dualPane) {
            MainActivity mainActivity = this;
            AdsAccess.getInstance().preloadAds(mainActivity);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(-3611893180131810713L));
            LocalBroadcastManager.getInstance(mainActivity).registerReceiver(this.broadcastReceiver, intentFilter);
            CoroutineLaunchers.launch(LifecycleScopes.of(mainActivity), CoroutineDispatchers.main, new ResumeBlock(this, null), 2);
            PendingTask pendingTask = ((TaskSource) this.taskSource.getValue()).getTask();
            final ActivityFunction successAction = new ActivityFunction(this, 2);
            pendingTask.addOnSuccessListener(UiExecutor.INSTANCE, new SuccessListener(0, successAction));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // After the parameter check, the current fragment is saved with
        // FragmentManager.putFragment, which records the fragment's unique id in the bundle;
        // onCreate resolves such ids with ActiveFragments.find.
        NullChecks.checkParameter(StringDecoder.decode(-3611893399175142809L), bundle);
        super.onSaveInstanceState(bundle);
        LogTree tree = Logging.tree;
        tree.debug(StringDecoder.decode(-3611893437829848473L));
        FragmentManager activityFragmentManager = getSupportFragmentManager();
        String fragmentKey = StringDecoder.decode(-3611893579563769241L);
        BaseFragment currentFragment = this.currentFragment;
        String fragmentIdentifier = StringDecoder.decode(-3611893643988278681L);
        NullChecks.checkNotNull(fragmentIdentifier, currentFragment);
        activityFragmentManager.putFragment(bundle, fragmentKey, currentFragment);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!Preferences.get().getBoolean(StringDecoder.decode(-3611943577278061977L), true) && !PremiumManager.Companion.getInstance().premium && !DeviceConfig.dualPane) {
            MainActivity mainActivity = this;
            AdsManager adsManager = AdsAccess.getInstance();
            StringDecoder.decode(-3611939832066579865L);
            // A cached full-screen ad is shown only while it is less than four hours old.
            if (adsManager.appOpenEnabled && !adsManager.showingAd && adsManager.appOpenAd != null) {
                // For example, an ad loaded 3.5 h ago is 12,600,000 ms old, under the 14,400,000
                // limit, so the cached ad is used. At 4.5 h (16,200,000 ms) it falls through to
                // loadAppOpenAd.
                long currentTimeMillis = System.currentTimeMillis();
                long loadTime = adsManager.appOpenLoadTime;
                if (currentTimeMillis - loadTime < 14400000L) {
                    e6_2 wrapper = adsManager.appOpenAd;
                    if (wrapper != null) {
                        // An AdDismissCallback bound to this activity is stored on the cached ad.
                        // The method then returns without requesting a new load.
                        AdDismissCallback fullScreenContentCallback = new AdDismissCallback(adsManager, mainActivity, 2);
                        wrapper.b.y = fullScreenContentCallback;
                    }
                    if (wrapper != null) {
                        wrapper.b(mainActivity);
                        return;
                    }
                    return;
                }
            }
            // Reached when app-open ads are disabled, an ad is already showing, none is cached, or
            // the cached one is at least four hours old; each of these cases requests a new load.
            adsManager.loadAppOpenAd(mainActivity);
        }
    }

    @Override
    public final Binding createBinding() {
        // Inflated with no parent; the root view is cast to DrawerLayout below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.appBarLayout;
        // missingId tracks the required view being checked, so the exception names the first one
        // that is absent. App bar, fragment container, navigation view and toolbar are required.
        // Side container and guideline may be null, and their later uses check for that.
        if (((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout)) != null) {
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            missingId = R.id.fragment_container;
            if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragment_container)) != null) {
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.side_container);
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
                missingId = R.id.navigation_view;
                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.navigation_view);
                if (navigationView != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        // The root DrawerLayout fills both the root and the drawer slots of the
                        // binding.
                        MainBinding binding = new MainBinding(drawerLayout, drawerLayout, fragmentContainerView, guideline, navigationView, toolbar);
                        StringDecoder.decode(-3611889082733010329L);
                        return binding;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleBackPressed() {
        // Back first closes an open drawer. Otherwise home finishes the activity, and a
        // DetailFragment returns home passing its options.enabled flag (defaults 1 keeps it). Any
        // other screen returns home with the flag forced to false (defaults 3).
        if (((MainBinding) getBinding()).drawerLayout.isDrawerOpen(GravityCompat.START)) {
            ((MainBinding) getBinding()).drawerLayout.closeDrawers();
            return;
        }
        BaseFragment currentFragment = this.currentFragment;
        if (currentFragment instanceof HomeFragment) {
            finish();
        } else if (currentFragment instanceof DetailFragment) {
            String fragmentIdentifier = StringDecoder.decode(-3611894460032064921L);
            NullChecks.checkNotNull(fragmentIdentifier, currentFragment);
            showFragmentDefaults(this, ((DetailFragment) currentFragment).options.enabled, 1);
        } else {
            showFragmentDefaults(this, false, 3);
        }
    }

    @Override
    public final void updateMenuItems(boolean visible) {
        // Only the info item follows the argument; the options toolbar item and the premium drawer
        // item are hidden on every call.
        Logging.tree.debug(StringDecoder.decode(-3611894146499452313L));
        ((MainBinding) getBinding()).toolbar.getMenu().findItem(R.id.action_info).setVisible(visible);
        ((MainBinding) getBinding()).toolbar.getMenu().findItem(R.id.action_options).setVisible(false);
        ((MainBinding) getBinding()).navigationView.getMenu().findItem(R.id.nav_premium).setVisible(false);
    }

    /**
     * Moves the split guideline to the given fraction: 0.4 while home shows with the side panel,
     * 0.0 when the split is collapsed. The guideline may be absent. Its params are null-checked,
     * cast to ConstraintLayout.LayoutParams and set back on the view so the changed percent is
     * applied.
     */
    public final void setGuidelinePercent(float percent) {
        ViewGroup.LayoutParams layoutParams;
        MainActivity mainActivity = this;
        Guideline guideline = ((MainBinding) mainActivity.getBinding()).guideline;
        if (guideline != null) {
            layoutParams = guideline.getLayoutParams();
        } else {
            layoutParams = null;
        }
        NullChecks.checkNotNull(StringDecoder.decode(-3611892750635081113L), layoutParams);
        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
        constraintParams.guidePercent = percent;
        Guideline guideline2 = ((MainBinding) mainActivity.getBinding()).guideline;
        if (guideline2 != null) {
            guideline2.setLayoutParams(constraintParams);
            return;
        }
    }

    /**
     * The interstitial is requested before the equality check, so it can show even when the target
     * is already current. An equal fragment returns early without touching the title, the panes or
     * any transaction.
     */
    public final void replaceFragment(BaseFragment fragment, boolean showAd) {
        StringDecoder.decode(-3611892325433318809L);
        Logging.tree.debug(StringDecoder.decode(-3611892376972926361L));
        if (showAd) {
            AdsAccess.showInterstitial(this);
        }
        if (NullChecks.areEqual(this.currentFragment, fragment)) {
            return;
        }
        this.currentFragment = fragment;
        int titleRes = fragment.getTitleRes();
        ((MainBinding) getBinding()).toolbar.setTitle(getString(titleRes));
        // In dual-pane mode only home keeps the side panel. Home shows the panel and guideline at
        // 0.4; any other screen hides both and sets the guideline to 0.0.
        if (DeviceConfig.dualPane) {
            if (this.currentFragment instanceof HomeFragment) {
                FragmentContainerView fragmentContainerView = ((MainBinding) getBinding()).sideContainer;
                if (fragmentContainerView != null) {
                    fragmentContainerView.setVisibility(View.VISIBLE);
                }
                Guideline guideline = ((MainBinding) getBinding()).guideline;
                if (guideline != null) {
                    guideline.setVisibility(View.VISIBLE);
                }
                setGuidelinePercent(0.4f);
            } else {
                FragmentContainerView fragmentContainerView2 = ((MainBinding) getBinding()).sideContainer;
                if (fragmentContainerView2 != null) {
                    Views.hide(fragmentContainerView2);
                }
                Guideline guideline2 = ((MainBinding) getBinding()).guideline;
                if (guideline2 != null) {
                    Views.hide(guideline2);
                }
                setGuidelinePercent(0.0f);
            }
        }
        FragmentManager activityFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = activityFragmentManager.beginTransaction();
        BaseFragment currentFragment = this.currentFragment;
        String fragmentIdentifier = StringDecoder.decode(-3611892458577304985L);
        NullChecks.checkNotNull(fragmentIdentifier, currentFragment);
        // replace swaps out whatever is in the container for the new fragment, tagged with its
        // toString value. Unlike showInitialFragment, this transaction is not added to the back
        // stack.
        transaction.replace(R.id.fragment_container, currentFragment, this.currentFragment.toString());
        transaction.commit();
    }
}
