// Stand-in for the support library's MediaSessionCompat (shrunk away): wraps android.media.session.MediaSession.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class MediaSessionCompat {
    public List<i> a_5 = new ArrayList<>();
    public final b a_6;
    public final MediaControllerCompat a_7 = new MediaControllerCompat(this);
    a callback;

    public MediaSessionCompat(Context context, String tag) {
        a_6 = new b(new MediaSession(context, tag));
    }

    /** Sets the callback that the transport controls call. */
    public void c(a callback, Handler handler) {
        // The handler is ignored, whereas MediaSessionCompat runs callbacks on the given handler's
        // thread.
        this.callback = callback;
    }

    /** The framework session. */
    public static class b {
        final MediaSession session;

        b(MediaSession session) {
            this.session = session;
        }

        public MediaSession.Token e() {
            return session.getSessionToken();
        }

        public void g(boolean active) {
            session.setActive(active);
        }

        public void h(int flags) {
            session.setFlags(flags);
        }
    }

    /** Active-state listener. */
    public interface i {
        void a();
    }

    /** Callback: c pause, d play, e seek, f stop, g next, h previous. */
    public abstract static class a {
        public void c() {}
        public void d() {}
        public void e(long pos) {}
        public void f() {}
        public void g() {}
        public void h() {}
    }
}
