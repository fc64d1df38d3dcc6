// Stand-in for Play Billing: nothing is ever bought.
package billing;

public final class Billing {
    public static boolean isPurchased(String productId) {
        return false;
    }
}
