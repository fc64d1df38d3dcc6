/*
 * Shared dispatchers: main forwards to Dispatchers.Main, and background is the IO pool for
 * blocking work.
 */
package coroutines;

import dispatching.MainThreadDispatcher;
import kotlinx.coroutines.*;

public final class CoroutineDispatchers {
    public static final MainThreadDispatcher main = new MainThreadDispatcher();
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
