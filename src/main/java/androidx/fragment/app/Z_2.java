package androidx.fragment.app;

public final class Z_2 extends Y_2 {
    public Z_2(FragmentManager fm) {
        super(fm);
    }

    public Z_2 a() {
        return this;
    }
}
