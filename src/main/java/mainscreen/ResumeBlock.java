/*
 * Coroutine body that re-reads the premium purchase flag through the PremiumManager singleton,
 * creating it on first use, and returns Unit. Later ad checks then see the current purchase state.
 */
package mainscreen;

import com.brilelin.ovpn.activities.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import managers.PremiumManager;

public final class ResumeBlock implements Function2<Object, Object, Object> {
    public ResumeBlock(MainActivity activity, Continuation<Object> continuation) {
    }

    public Object invoke(Object scope, Object continuation) {
        PremiumManager.Companion.getInstance().refresh();
        return Unit.INSTANCE;
    }
}
