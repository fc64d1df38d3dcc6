/*
 * Turns a dialog button click into a call of the stored Kotlin action; neither the button pressed
 * nor the which code changes what runs.
 */
package managers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickAdapter implements DialogInterface.OnClickListener {
    private final Function0<?> action;

    public DialogClickAdapter(Function0<?> action, int which) {
        this.action = action;
    }

    public void onClick(DialogInterface dialog, int button) {
        action.invoke();
    }
}
