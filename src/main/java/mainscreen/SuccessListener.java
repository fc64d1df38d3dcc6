/*
 * Adapts a Tasks success callback to an ActivityFunction and passes the task's result straight to
 * its invoke.
 */
package mainscreen;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener<Object> {
    private final ActivityFunction function;

    public SuccessListener(int which, ActivityFunction function) {
        this.function = function;
    }

    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
