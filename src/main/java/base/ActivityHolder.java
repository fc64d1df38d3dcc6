/*
 * Base type that carries a reference to the main activity for its subclasses.
 */
package base;

import com.brilelin.ovpn.activities.MainActivity;

public abstract class ActivityHolder {
    public MainActivity activity;
}
