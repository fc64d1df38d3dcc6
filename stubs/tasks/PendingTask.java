// Stand-in for a Play services Task holding its result.
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class PendingTask {
    private final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }

    /**
     * Always succeeds and returns nothing, unlike the Play services Task.
     */
    public void addOnSuccessListener(Executor executor, OnSuccessListener<Object> listener) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
