// Stand-in for the support library's MediaControllerCompat (shrunk away): its transport controls call the session's callback.
package android.support.v4.media.session;

public class MediaControllerCompat {
    public final MediaControllerCompat a_5 = this;
    final MediaSessionCompat s;

    MediaControllerCompat(MediaSessionCompat s) {
        this.s = s;
    }

    public d a() {
        return new d();
    }

    /** Transport controls: a pause, b play, c next, d previous. */
    public class d {
        public void a() {
            s.cb.c();
        }

        public void b() {
            s.cb.d();
        }

        public void c() {
            s.cb.g();
        }

        public void d() {
            s.cb.h();
        }
    }
}
