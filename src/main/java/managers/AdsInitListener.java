/*
 * Consumer for the ads initialization status that writes one fixed debug line, whatever status
 * value it receives.
 */
package managers;

import java.util.function.Consumer;

import logging.Logging;

public final class AdsInitListener implements Consumer<Object> {
    public static void onInitializationComplete(Object status) {
        Logging.tree.debug("Mobile ads initialized");
    }

    public void accept(Object status) {
        onInitializationComplete(status);
    }
}
