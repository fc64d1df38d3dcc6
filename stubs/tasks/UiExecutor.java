// Stand-in for Play services' main-thread executor.
package tasks;

import android.os.*;

import java.util.concurrent.Executor;

public final class UiExecutor {
    public static final Executor INSTANCE = command -> new Handler(Looper.getMainLooper()).post(command);
}
