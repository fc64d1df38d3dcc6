/*
 * Lazy holder whose get returns getValue from its LazyHolder base, which is built from the given
 * initializer.
 */
package lazy;

import kotlin.jvm.functions.Function0;
import runtime.LazyHolder;

public final class LazyValue extends LazyHolder {
    public LazyValue(Function0<Object> initializer) {
        super(initializer);
    }

    public Object get() {
        return getValue();
    }
}
