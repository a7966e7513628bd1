// Live video: the refresh task, hands a video that stopped playing to the screen's error path.
package androidx;

import java.util.TimerTask;

import radio.minha.fm.app.VideoActivity;

public final class VideoRefreshTask extends TimerTask {
    public final VideoActivity activity;

    public VideoRefreshTask(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A timer thread cannot touch the player view, so the check runs on the UI thread.
        activity.runOnUiThread(() -> {
            if (!VideoActivity.playerView.isPlaying()) {
                // The check runs again on every pass, so while playback stays stopped a new
                // exception is passed on each run.
                activity.f(new Exception("video stopped playing"));
            }
        });
    }
}
