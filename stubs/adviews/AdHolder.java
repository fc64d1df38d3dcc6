// Stand-in for the Mobile Ads AdView.
package adviews;

public final class AdHolder {
    public void destroy() {
    }
}
