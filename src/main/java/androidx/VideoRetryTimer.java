// Live video: the retry countdown, opens the stream again when it ends.
package androidx;

import android.os.CountDownTimer;

import radio.minha.fm.app.VideoActivity;

public final class VideoRetryTimer extends CountDownTimer {
    public final VideoActivity activity;

    public VideoRetryTimer(VideoActivity activity, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.activity = activity;
    }

    /**
     * Ticks are ignored; only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // CountDownTimer posts to the thread that created it, so setupPlayer runs there once the
        // full delay has passed.
        activity.setupPlayer();
    }
}
