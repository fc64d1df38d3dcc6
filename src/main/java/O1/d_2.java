package O1;

import java.util.function.Consumer;

import logging.Logging;

public final class d_2 implements Consumer<Object> {
    public static void a(Object status) {
        Logging.tree.debug("Mobile ads initialized");
    }

    public void accept(Object status) {
        a(status);
    }
}
