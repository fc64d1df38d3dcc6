/*
 * Keeps one lazily created PremiumManager whose premium flag mirrors the billing check for the
 * "premium" purchase. getInstance refreshes only when it creates the instance, so later purchases
 * need an explicit refresh call.
 */
package managers;

import billing.Billing;

public final class PremiumManager {
    private static PremiumManager instance;
    public boolean premium;

    public void refresh() {
        premium = Billing.isPurchased("premium");
    }

    public static final class Companion {
        public static PremiumManager getInstance() {
            if (instance == null) {
                instance = new PremiumManager();
                instance.refresh();
            }
            return instance;
        }
    }
}
