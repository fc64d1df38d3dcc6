/*
 * Coroutine dispatcher that forwards both dispatching and the dispatch-needed check to
 * Dispatchers.Main, so blocks run on the Android main thread.
 */
package dispatching;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.*;

public final class MainThreadDispatcher extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getMain().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getMain().isDispatchNeeded(context);
    }
}
