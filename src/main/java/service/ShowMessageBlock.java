/*
 * Coroutine body that turns a push message into a stored record and a notification. It inserts the
 * title, body and current time through the notification DAO. The returned row id then serves as
 * the notification id, the PendingIntent request code and an extra on the MainActivity intent, so
 * each message gets its own notification and its own tap target.
 */
package service;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.*;

import com.brilelin.ovpn.R;
import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.services.Messaging;

import base.BaseApplication;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;

public final class ShowMessageBlock implements Function2<Object, Object, Object> {
    final Messaging service;
    final String title;
    final String body;

    public ShowMessageBlock(Messaging service, String title, String body, Continuation<Object> continuation) {
        this.service = service;
        this.title = title;
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The casts below keep only the low 32 bits of this row id.
        long id = BaseApplication.instance.db.notificationDao().insert(title, body, System.currentTimeMillis());
        // As pushBecomesNotificationThatOpensServers checks, tapping opens MainActivity on the
        // servers screen and the notification is cleared.
        Intent intent = new Intent(service, MainActivity.class).setAction(StringDecoder.decode(-3611889709798235545L)).putExtra(StringDecoder.decode(-3611889817172417945L), id);
        // A distinct request code per id keeps the PendingIntents apart. UPDATE_CURRENT replaces
        // the extras if a code is reused, and IMMUTABLE is required on Android 12 and later.
        PendingIntent tap = PendingIntent.getActivity(service, (int) id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Posted on the "messages" channel; auto-cancel removes it once it is tapped.
        NotificationManagerCompat.from(service).notify((int) id, new NotificationCompat.Builder(service, "messages").setSmallIcon(R.drawable.ic_mobile_vpn)
                .setContentTitle(title).setContentText(body).setAutoCancel(true).setContentIntent(tap).build());
        return Unit.INSTANCE;
    }
}
