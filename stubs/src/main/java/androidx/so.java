// Stand-in for the player library's audio player (shrunk away): wraps android.media.MediaPlayer.
package androidx;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public class so {
    public int a = -1;
    public zo a_6 = new zo();
    public final p a_5;

    public so(Context c) {
        a_5 = new p(c);
    }

    public boolean a() {
        return a_5.s == 3 && a_5.m.isPlaying();
    }

    /** The player; s tracks the MediaPlayer state (0 idle, 1 source set, 2 preparing, 3 prepared, 4 stopped, -1 released). */
    public class p {
        final MediaPlayer m = new MediaPlayer();
        final Context x;
        int s;
        boolean w; // start asked for before prepared

        p(Context c) {
            x = c;
            m.setOnPreparedListener(p -> {
                s = 3;
                if (w) start();
                a_6.a_7.b();
            });
            m.setOnErrorListener((p, what, extra) -> {
                s = 0;
                return a_6.a_9.f(new Exception("MediaPlayer error " + what + "/" + extra));
            });
            m.setOnCompletionListener(p -> a_6.a_10.e());
        }

        public void h(Uri u) {
            g(u, null);
        }

        /** Sets the source, or clears it when u is null. */
        public void g(Uri u, Map<String, String> hd) {
            c();
            if (u != null) {
                try {
                    m.setDataSource(x, u, hd);
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
                s = 1;
            }
        }

        public void k(int t) {
            m.setAudioStreamType(t);
        }

        public void i() {
            m.prepareAsync();
            s = 2;
        }

        public void start() {
            w = s != 3;
            if (!w) m.start();
        }

        public void b() {
            w = false;
            if (so.this.a()) m.pause();
        }

        public void f() {
            w = false;
            if (s > 2) {
                m.stop();
                s = 4;
            }
        }

        public void c() {
            w = false;
            if (s >= 0) {
                m.reset();
                s = 0;
            }
        }

        public void j(float l, float r) {
            if (s >= 0) m.setVolume(l, r);
        }

        public void a() {
            m.release();
            s = -1;
        }
    }
}
