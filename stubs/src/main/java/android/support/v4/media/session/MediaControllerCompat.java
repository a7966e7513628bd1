// Stand-in for the support library's MediaControllerCompat (shrunk away): its transport controls call the session's callback.
package android.support.v4.media.session;

public class MediaControllerCompat {
    public final MediaControllerCompat a_5 = this;
    final MediaSessionCompat session;

    MediaControllerCompat(MediaSessionCompat session) {
        this.session = session;
    }

    public d a() {
        return new d();
    }

    /** Transport controls: a pause, b play, c next, d previous. */
    public class d {
        /**
         * Calls the callback directly, whereas MediaControllerCompat sends commands through the
         * framework session.
         */
        public void a() {
            session.callback.c();
        }

        public void b() {
            session.callback.d();
        }

        public void c() {
            session.callback.g();
        }

        public void d() {
            session.callback.h();
        }
    }
}
