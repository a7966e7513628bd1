// Stand-in for the media library's NotificationCompat.MediaStyle (shrunk away).
package androidx;

import android.media.session.MediaSession;

public class eb {
    public MediaSession.Token a;
    public int[] a_5;

    public void d(e5.b builder) {
        builder.a_7 = this;
    }
}
