// Stand-in for the Mobile Ads SDK RequestConfiguration (-1 = unset).
package h2;

public final class r_2 {
    public int a = -1, b = -1;
}
