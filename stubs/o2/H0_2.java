// Stand-in for the Mobile Ads SDK init callback.
package o2;

public final class H0_2 {
    public H0_2(I0_2 manager) {
    }
}
