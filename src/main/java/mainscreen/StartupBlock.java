/*
 * Coroutine body that starts MainActivity.refreshProfiles and passes itself as the frame. invoke
 * stores the caller's continuation, and getContext and resumeWith both forward to it. Either one
 * called before invoke would throw a NullPointerException, because the constructor does not keep
 * the completion it is given.
 */
package mainscreen;

import com.brilelin.ovpn.activities.MainActivity;

import coroutinecontext.CoroutineFrame;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;

public final class StartupBlock implements Function2<Object, Object, Object>, CoroutineFrame {
    private final MainActivity activity;
    private Continuation<Object> completion;

    public StartupBlock(MainActivity activity, Continuation<Object> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.completion = (Continuation<Object>) continuation;
        return this.activity.refreshProfiles(this);
    }

    @Override
    public CoroutineContext getContext() {
        return this.completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        this.completion.resumeWith(result);
    }
}
