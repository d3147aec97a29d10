/*
 * Handles Firebase Cloud Messaging data messages and token refreshes. onMessageReceived picks a
 * path from the case-insensitive "msg_type" value. Notif1 posts a notification whose tap opens
 * BaseNavActivity with the raw fields as extras. Notif2 saves the message through DBHelper, posts
 * a notification carrying a TopicNotifItem, and sends a local "notifReceiver" broadcast.
 * NotifChangeDay only sends a "changeDayReceiver" broadcast. A notification payload is only
 * logged, and a new token goes out in a local "tokenReceiver" broadcast.
 */
package uz.lexa.ipak.screens;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.TopicNotifItem;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Check if message contains a data payload.
        if (message.getData().size() > 0){
           // equalsIgnoreCase on the literal accepts a missing msg_type (null) and simply returns
           // false.
           if(("Notif1".equalsIgnoreCase(message.getData().get("msg_type")))) {
               sendNotification1(message);
           }
            if(("Notif2".equalsIgnoreCase(message.getData().get("msg_type")))) {
                sendNotification2(message);
                // Sent after the message is saved, so a receiver that reloads notifications from
                // the database can see the new one.
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("notifReceiver"));
            }
           if(("NotifChangeDay".equalsIgnoreCase(message.getData().get("msg_type")))) {
               LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("changeDayReceiver"));
           }
        }

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            Log.d("notification payload", "Message Notification Body: " + message.getNotification().getBody());
        }

    }

    private void sendNotification1(RemoteMessage message) {
        Intent intent = new Intent(this, BaseNavActivity.class);
        // BaseNavActivity shows the message when message_id and body are set.
        intent.putExtra("message_id", message.getData().get("message_id"));
        intent.putExtra("ndate", message.getData().get("ndate"));
        intent.putExtra("title", message.getData().get("title"));
        intent.putExtra("body", message.getData().get("body"));
        // The request code is message_id modulo Integer.MAX_VALUE, e.g. 2147483650 becomes 3;
        // FLAG_ONE_SHOT lets the PendingIntent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (Utils.parceLong(message.getData().get("message_id")) % Integer.MAX_VALUE), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, createChannel())
                .setSmallIcon(R.drawable.logo)
                .setColor(Color.parseColor("#4B8A08"))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getData().get("body")))
                .setContentTitle(message.getData().get("title"))
                .setContentText(message.getData().get("body"))
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.MAGENTA, 500, 1000)
                .setContentIntent(pendingIntent);
        notificationBuilder.setSound(defaultSoundUri);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The same modulo gives the notification id, so a later message with an equal id replaces
        // the one already shown.
        int DrawableId = (int) (Utils.parceLong(message.getData().get("message_id")) % Integer.MAX_VALUE);
        if(notificationManager != null) notificationManager.notify(DrawableId, notificationBuilder.build());
    }

    /**
     * Builds a TopicNotifItem from the data fields, stores it in the database, and attaches it as
     * a serializable "notif" extra for BaseNavActivity.
     */
    private void sendNotification2(RemoteMessage message) {
        Intent intent = new Intent(this, BaseNavActivity.class);
        Bundle args = new Bundle();
        long id = Utils.parceLong(message.getData().get("message_id"));
        String ndate = message.getData().get("ndate");
        String header = message.getData().get("title");
        String body = message.getData().get("body");

        TopicNotifItem topicNotifItem = new TopicNotifItem();
        topicNotifItem.id = id;
        topicNotifItem.ndate = ndate;
        topicNotifItem.header = header;
        topicNotifItem.body = body;

        DBHelper dbHelper = new DBHelper(this);
        // Saved before the notification is posted, so the item is in the database even if the user
        // never taps it.
        dbHelper.saveNotif(topicNotifItem);

        args.putSerializable("notif", topicNotifItem);
        intent.putExtras(args);
        // The request code is taken from message_id, so each message gets its own PendingIntent and
        // keeps its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (id % Integer.MAX_VALUE), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = createChannel();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.logo)
                .setColor(Color.parseColor("#4B8A08"))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getData().get("body")))
                .setContentTitle(message.getData().get("title"))
                .setContentText(message.getData().get("body"))
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.MAGENTA, 500, 1000)
                .setContentIntent(pendingIntent);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder.setSound(defaultSoundUri);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        int DrawableId = (int) (Utils.parceLong(message.getData().get("message_id")) % Integer.MAX_VALUE);
        if(notificationManager != null) notificationManager.notify(DrawableId, notificationBuilder.build());
    }

    /**
     * The "default" channel both messages post to; from Android 8 a notification shows only on an
     * existing channel. Creating it again changes nothing.
     */
    private String createChannel() {
        String channelId = "default";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                        getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return channelId;
    }

    @Override
    public void onNewToken(String token) {
        // A null token is ignored; any other token is broadcast locally for whatever receiver
        // registered for it.
        if (token != null) sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        Log.d("token", "Refreshed token: " + token);
        // A local broadcast reaches only receivers inside this app process that registered for
        // "tokenReceiver".
        Intent intent = new Intent("tokenReceiver");
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        intent.putExtra("token", token);
        manager.sendBroadcast(intent);
    }

}
