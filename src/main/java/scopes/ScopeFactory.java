/*
 * Builds a coroutine scope from a context; the coroutines library adds a Job when the context has
 * none.
 */
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.*;

public final class ScopeFactory {
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
