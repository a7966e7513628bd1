// The radio service's timer task: runs an on-air fetch (OnAirTitleTask) on the main thread.
package androidx;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import radio.minha.fm.app.service.MediaPlayerService;

public class OnAirTitleTimerTask extends TimerTask {
    public final MediaPlayerService service;

    public OnAirTitleTimerTask(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's own thread, so the AsyncTask is created and executed from
        // a post to the main looper, with the service as its Context.
        new Handler(Looper.getMainLooper()).post(() -> new OnAirTitleTask(service).execute());
    }
}
