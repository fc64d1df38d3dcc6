package androidx.fragment.app;

public class E_2 extends Fragment {
}
