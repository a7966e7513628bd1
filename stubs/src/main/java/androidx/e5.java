// Stand-in for the support library's NotificationCompat (shrunk away): action and builder over android.app.Notification.Builder.
package androidx;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

public class e5 {
    public static class a {
        final int icon;
        final CharSequence title;
        final PendingIntent intent;

        public a(int icon, CharSequence title, PendingIntent intent) {
            this.icon = icon;
            this.title = title;
            this.intent = intent;
        }
    }

    public static class b {
        public Bitmap a_5;
        public eb a_7;
        public String a_9;
        public ArrayList<a> a_10 = new ArrayList<>();
        public boolean a_11 = true;
        public Notification a_12 = new Notification();
        public Context a_13;
        public int a_14;
        public int b_5;
        final String channelId;
        CharSequence title, text;

        public b(Context context, String channelId) {
            a_13 = context;
            this.channelId = channelId;
        }

        public void d(CharSequence text) {
            this.text = text;
        }

        public void e(CharSequence title) {
            this.title = title;
        }

        /**
         * Of the a_12 template only the icon and sound fields are copied; NotificationCompat's
         * builder also carries over flags such as ongoing, the when time and the delete intent.
         */
        public Notification a() {
            Notification.Builder builder = new Notification.Builder(a_13, channelId).setSmallIcon(a_12.icon)
                    .setContentTitle(title).setContentText(text).setLargeIcon(a_5).setColor(b_5)
                    .setCategory(a_9).setPriority(a_14).setShowWhen(a_11);
            for (a action : a_10) {
                builder.addAction(new Notification.Action.Builder(Icon.createWithResource(a_13, action.icon), action.title, action.intent).build());
            }
            if (a_7 != null) {
                builder.setStyle(new Notification.MediaStyle().setMediaSession(a_7.a).setShowActionsInCompactView(a_7.a_5));
            }
            Notification notification = builder.build();
            notification.sound = a_12.sound;
            notification.audioStreamType = a_12.audioStreamType;
            notification.audioAttributes = a_12.audioAttributes;
            return notification;
        }
    }
}
