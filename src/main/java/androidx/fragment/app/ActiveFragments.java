/*
 * Static helper that asks a FragmentManager for an active fragment by its who string.
 */
package androidx.fragment.app;

public final class ActiveFragments {
    public static Fragment find(FragmentManager manager, String who) {
        return manager.findActiveFragment(who);
    }
}
