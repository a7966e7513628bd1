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

    public so(Context context) {
        a_5 = new p(context);
    }

    public boolean a() {
        return a_5.state == 3 && a_5.mediaPlayer.isPlaying();
    }

    /** The player; state tracks the MediaPlayer state (0 idle, 1 source set, 2 preparing, 3 prepared, 4 stopped, -1 released). */
    public class p {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        final Context context;
        int state;
        boolean startPending; // start asked for before prepared

        p(Context context) {
            this.context = context;
            mediaPlayer.setOnPreparedListener(player -> {
                state = 3;
                if (startPending) start();
                a_6.a_7.b();
            });
            mediaPlayer.setOnErrorListener((player, what, extra) -> {
                state = 0;
                return a_6.a_9.f(new Exception("MediaPlayer error " + what + "/" + extra));
            });
            mediaPlayer.setOnCompletionListener(player -> a_6.a_10.e());
        }

        public void h(Uri uri) {
            g(uri, null);
        }

        /** Sets the source, or clears it when uri is null. */
        public void g(Uri uri, Map<String, String> headers) {
            c();
            if (uri != null) {
                try {
                    mediaPlayer.setDataSource(context, uri, headers);
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
                state = 1;
            }
        }

        public void k(int streamType) {
            mediaPlayer.setAudioStreamType(streamType);
        }

        public void i() {
            mediaPlayer.prepareAsync();
            state = 2;
        }

        public void start() {
            startPending = state != 3;
            if (!startPending) mediaPlayer.start();
        }

        public void b() {
            startPending = false;
            if (so.this.a()) mediaPlayer.pause();
        }

        public void f() {
            startPending = false;
            if (state > 2) {
                mediaPlayer.stop();
                state = 4;
            }
        }

        public void c() {
            startPending = false;
            if (state >= 0) {
                mediaPlayer.reset();
                state = 0;
            }
        }

        public void j(float leftVolume, float rightVolume) {
            if (state >= 0) mediaPlayer.setVolume(leftVolume, rightVolume);
        }

        public void a() {
            mediaPlayer.release();
            state = -1;
        }
    }
}
