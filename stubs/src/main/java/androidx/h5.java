// Stand-in for the support library's NotificationManagerCompat (shrunk away).
package androidx;

import android.app.NotificationManager;
import android.content.Context;

public class h5 {
    public Context a_8;
    public NotificationManager a_9;

    public h5(Context context) {
        a_8 = context;
        a_9 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Carries out a task: here the only one, cancelling a notification. */
    public void a(a task) {
        // Cancels directly with packageName unused, whereas NotificationManagerCompat queues such
        // tasks for side-channel services.
        a_9.cancel(task.tag, task.id);
    }

    public static class a {
        final int id;
        final String tag;

        public a(String packageName, int id, String tag) {
            this.id = id;
            this.tag = tag;
        }
    }
}
