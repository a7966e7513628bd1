// Stand-in for the support library's NotificationManagerCompat (shrunk away).
package androidx;

import android.app.NotificationManager;
import android.content.Context;

public class h5 {
    public Context a_8;
    public NotificationManager a_9;

    public h5(Context c) {
        a_8 = c;
        a_9 = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Carries out a task: here the only one, cancelling a notification. */
    public void a(a t) {
        a_9.cancel(t.t, t.i);
    }

    public static class a {
        final int i;
        final String t;

        public a(String pkg, int id, String tag) {
            i = id;
            t = tag;
        }
    }
}
