/*
 * Alias for the shared IO background dispatcher used by coroutine work.
 */
package dispatch;

import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDispatchers {
    public static final CoroutineDispatcher background = CoroutineDispatchers.background;
}
