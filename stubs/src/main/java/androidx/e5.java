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
        final int i;
        final CharSequence t;
        final PendingIntent p;

        public a(int icon, CharSequence title, PendingIntent intent) {
            i = icon;
            t = title;
            p = intent;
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
        final String ch;
        CharSequence t, x;

        public b(Context c, String channelId) {
            a_13 = c;
            ch = channelId;
        }

        public void d(CharSequence text) {
            x = text;
        }

        public void e(CharSequence title) {
            t = title;
        }

        public Notification a() {
            Notification.Builder n = new Notification.Builder(a_13, ch).setSmallIcon(a_12.icon)
                    .setContentTitle(t).setContentText(x).setLargeIcon(a_5).setColor(b_5)
                    .setCategory(a_9).setPriority(a_14).setShowWhen(a_11);
            for (a c : a_10) {
                n.addAction(new Notification.Action.Builder(Icon.createWithResource(a_13, c.i), c.t, c.p).build());
            }
            if (a_7 != null) {
                n.setStyle(new Notification.MediaStyle().setMediaSession(a_7.a).setShowActionsInCompactView(a_7.a_5));
            }
            Notification o = n.build();
            o.sound = a_12.sound;
            o.audioStreamType = a_12.audioStreamType;
            o.audioAttributes = a_12.audioAttributes;
            return o;
        }
    }
}
