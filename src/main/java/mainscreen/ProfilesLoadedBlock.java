/*
 * Coroutine body run with a freshly fetched server list. It replaces all stored servers with that
 * list in one DAO call, then asks every ServersFragment now in the activity's fragment manager to
 * refresh, so open lists show the new rows.
 */
package mainscreen;

import androidx.fragment.app.Fragment;

import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.models.Server;

import java.util.List;

import base.BaseApplication;
import fragments.ServersFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ProfilesLoadedBlock implements Function2<Object, Object, Object> {
    private final MainActivity activity;
    private final List<Server> servers;

    public ProfilesLoadedBlock(MainActivity activity, List<Server> servers, Continuation<Object> completion) {
        this.activity = activity;
        this.servers = servers;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The write comes before the refresh loop, so each fragment rereads the table only after
        // it holds the new list.
        BaseApplication.instance.db.serverDao().replaceAll(this.servers);
        // Only fragments already added to the manager are visited; one added later reads the table
        // itself rather than getting this call.
        for (Fragment fragment : this.activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ServersFragment) {
                ((ServersFragment) fragment).refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
