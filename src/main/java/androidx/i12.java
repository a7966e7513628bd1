// Live video: the refresh task, hands a video that stopped playing to the screen's error path.
package androidx;

import java.util.TimerTask;

import radio.minha.fm.app.VideoActivity;

public final class i12 extends TimerTask {
    public final VideoActivity a;

    public i12(VideoActivity a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.runOnUiThread(() -> {
            if (!VideoActivity.playerView.isPlaying()) {
                a.f(new Exception("video stopped playing"));
            }
        });
    }
}
