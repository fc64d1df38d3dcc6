package androidx.fragment.app;

import android.os.Bundle;

public class Y_2 {
    public final FragmentManager fm;
    public final Y_2 c = this;

    public Y_2(FragmentManager fm) {
        this.fm = fm;
    }

    public final Fragment b(String who) {
        return this.fm.findActiveFragment(who);
    }

    public final void Z(IllegalStateException exception) {
        throw exception;
    }

    public final void O(Fragment fragment, String key, Bundle bundle) {
        this.fm.putFragment(bundle, key, fragment);
    }

    public final Fragment B(String tag) {
        return this.fm.findFragmentByTag(tag);
    }
}
