/*
 * Continuation type used to pass suspend-call continuations in from Java.
 */
package coroutinecontext;

import kotlin.coroutines.Continuation;

public interface CoroutineFrame extends Continuation<Object> {
}
