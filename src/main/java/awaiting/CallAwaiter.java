/*
 * Suspends on a server-list call through Retrofit's Kotlin extension and returns its Response or a
 * suspension marker.
 */
package awaiting;

import api.ApiCall;
import coroutinecontext.CoroutineFrame;
import retrofit2.KotlinExtensions;

public final class CallAwaiter {
    public static Object await(ApiCall call, CoroutineFrame frame) {
        return KotlinExtensions.awaitResponse(call.call, frame);
    }
}
