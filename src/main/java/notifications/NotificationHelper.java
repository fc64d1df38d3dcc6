/*
 * Cancels a posted notification by id through NotificationManagerCompat, using the context
 * captured at construction.
 */
package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationHelper {
    final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void cancel(int id) {
        NotificationManagerCompat.from(context).cancel(id);
    }
}
