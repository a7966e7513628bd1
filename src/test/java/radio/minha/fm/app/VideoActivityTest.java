/*
 * Drives VideoActivity under Robolectric by firing the listeners registered on its player view
 * through ShadowVideoView. It then checks playback, the hint view, the error dialog and
 * refreshTimer. JUnit builds a fresh instance per test, so the field a gives every test a newly
 * set-up activity. Delays run only when idle advances the main-looper clock.
 */
package radio.minha.fm.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static radio.minha.fm.app.MainActivityTest.cancelled;
import static radio.minha.fm.app.VideoActivity.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import java.time.Duration;
import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import radio.minha.fm.app.application.InitApp;
import radio.minha.fm.app.service.MediaPlayerService;

/** Live video screen: player callbacks, retries, error dialog, screen receiver. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    final VideoActivity a = Robolectric.buildActivity(VideoActivity.class).setup().get();

    /**
     * Needs playerView to be an android.widget.VideoView, whose shadow keeps the listeners last
     * set on it.
     */
    static ShadowVideoView v() {
        return shadowOf((VideoView) playerView);
    }

    static void idle(int s) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    @Test
    public void preparedStopsRadioPlaysUntilStall() throws Exception {
        MediaPlayerService s = InitApp.mediaService = AppLauncher.host().startCommand(0, 1).get();
        idle(1);
        assertTrue(s.isPlayerActive());
        v().getOnPreparedListener().onPrepared(null);
        assertFalse(s.isPlayerActive());
        assertTrue(playerView.isPlaying());
        // A stall: the refresh task (after 1 s) takes the error path.
        playerView.pause();
        // Timer runs on its own thread in wall-clock time, which idle does not advance, so the
        // test sleeps past the delay before draining the looper.
        Thread.sleep(2000);
        idle(0);
        assertEquals(View.VISIBLE, hintView.getVisibility());
    }

    @Test
    public void errorsRetryThenDialogClosesScreen() {
        v().getOnErrorListener().onError(null, 1, 0);
        assertEquals(View.VISIBLE, hintView.getVisibility());
        idle(5);
        assertEquals(View.GONE, hintView.getVisibility());
        // Four errors in all, each given 5 s, end in the error dialog rather than another retry.
        for (int i = 0; i < 3; i++) {
            v().getOnErrorListener().onError(null, 1, 0);
            idle(5);
        }
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.erro_video), shadowOf(d).getTitle());
        assertEquals(a.getString(R.string.error_video_alert), shadowOf(d).getMessage());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void completionReplaysAndScreenOffOn() {
        // Seeking to 9000 ms first shows that completion rewinds to 0.
        playerView.seekTo(9000);
        v().getOnCompletionListener().onCompletion(null);
        assertEquals(0, playerView.getCurrentPosition());
        assertTrue(playerView.isPlaying());
        a.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(0);
        // PAUSE as the previous state means screen-off paused the video before stopping it.
        assertEquals(ShadowVideoView.STOP, v().getCurrentVideoState());
        assertEquals(ShadowVideoView.PAUSE, v().getPrevVideoState());
        // A new prepared listener after screen-on means the player was set up again, not resumed.
        Object old = v().getOnPreparedListener();
        a.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle(0);
        assertNotSame(old, v().getOnPreparedListener());
    }

    @Test
    public void preparedAgainOrDestroyedCancelsTheRefreshTimer() {
        InitApp.mediaService = AppLauncher.host().get();
        ActivityController<VideoActivity> c = Robolectric.buildActivity(VideoActivity.class).setup();
        v().getOnPreparedListener().onPrepared(null);
        // Each prepare replaces refreshTimer and must cancel the one before; destroy must cancel
        // the last.
        Timer first = c.get().refreshTimer;
        v().getOnPreparedListener().onPrepared(null);
        assertTrue(cancelled(first));
        c.destroy();
        assertTrue(cancelled(c.get().refreshTimer));
    }
}
