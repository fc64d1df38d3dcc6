package base;

import androidx.fragment.app.E_2;

public abstract class BaseFragment extends E_2 {
    public abstract int getTitleRes();

    public String getLogName() {
        return toString();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
