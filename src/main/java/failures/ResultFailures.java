/*
 * Rethrows the exception held by a failed Kotlin Result value; a success passes through.
 */
package failures;

import kotlin.ResultKt;

public final class ResultFailures {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
