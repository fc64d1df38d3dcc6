/*
 * Wraps a Kotlin lazy, so the initializer runs on the first getValue and later calls return the
 * same cached object.
 */
package runtime;

import kotlin.*;
import kotlin.jvm.functions.Function0;

public class LazyHolder {
    private final Lazy<Object> lazy;

    public LazyHolder(Function0<Object> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return this.lazy.getValue();
    }
}
