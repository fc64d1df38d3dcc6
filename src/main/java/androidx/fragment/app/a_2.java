package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(Z_2 manager) {
        this.transaction = manager.fm.beginTransaction();
    }

    public void f(int containerId, Fragment fragment, String tag, int op) {
        this.transaction.add(containerId, fragment, tag);
    }

    public void h(int containerId, Fragment fragment, String tag) {
        this.transaction.replace(containerId, fragment, tag);
    }

    public void c(String name) {
        this.transaction.addToBackStack(name);
    }

    public void e(boolean allowStateLoss) {
        if (allowStateLoss) this.transaction.commitAllowingStateLoss(); else this.transaction.commit();
    }
}
