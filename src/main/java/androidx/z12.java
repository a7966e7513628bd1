// The radio service's timer task: runs an on-air fetch (b22) on the main thread.
package androidx;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import radio.minha.fm.app.service.MediaPlayerService;

public class z12 extends TimerTask {
    public final MediaPlayerService a;

    public z12(MediaPlayerService service) {
        a = service;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> new b22(a).execute());
    }
}
