/*
 * Static bridges to Kotlin coroutine builders: launch goes through Builders, and withContext
 * switches context for a block.
 */
package builders;

import coroutinecontext.CoroutineFrame;
import coroutines.Builders;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;

public final class CoroutineLaunchers {
    public static void launch(CoroutineScope scope, CoroutineContext context, Function2<Object, Object, Object> block, int defaults) {
        Builders.launch(scope, context, block, defaults);
    }

    public static Object withContext(CoroutineFrame completion, CoroutineContext context, Function2<Object, Object, Object> block) {
        // Kotlin's withContext takes the continuation last, so the arguments are reordered from
        // this method's signature.
        return BuildersKt.withContext(context, block, completion);
    }
}
