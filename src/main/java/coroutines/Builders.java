/*
 * Launches a coroutine in the given scope with default start. A null context falls back to
 * EmptyCoroutineContext, so only the scope's own context applies.
 */
package coroutines;

import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;

public final class Builders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2<Object, Object, Object> block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
