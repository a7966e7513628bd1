// Live video: the retry countdown, opens the stream again when it ends.
package androidx;

import android.os.CountDownTimer;

import radio.minha.fm.app.VideoActivity;

public final class j12 extends CountDownTimer {
    public final VideoActivity a;

    public j12(VideoActivity a, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.a = a;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        a.setupPlayer();
    }
}
