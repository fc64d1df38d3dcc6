/*
 * Base for titled screens. Subclasses supply a title resource, and the log name defaults to the
 * simple class name.
 */
package base;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public abstract int getTitleRes();

    public String getLogName() {
        return toString();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
