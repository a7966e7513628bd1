// The radio service as MainActivity starts it: notification actions, its own PlayerNotification actions, interruptions.
package radio.minha.fm.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static radio.minha.fm.app.MainActivityTest.*;

import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import radio.minha.fm.app.service.MediaPlayerService;

/**
 * Drives MediaPlayerService through the helpers statically imported from MainActivityTest, so each
 * test calls start() first. Tests then deliver intents, audio-focus changes, a noisy broadcast or
 * call-state changes and check playing() and notification 101. A create listener registered before
 * each test collects the shadow of every MediaPlayer built. last() returns the newest one, which
 * is how tests read the volume and state of the player in use.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {
    final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void watchPlayers() {
        // The listener is registered before start(), so the very first player the service creates
        // is captured too; the list is fresh for every test instance.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    ShadowMediaPlayer last() {
        // Fails with IndexOutOfBoundsException if no player has been created yet.
        return players.get(players.size() - 1);
    }

    @Test
    public void notificationActionsPausePlayAndStop() {
        MainActivity a = start();
        // Action 0 toggles between pause and play, changing the notification text; action 1 ends
        // playback and finishes the activity.
        tap(note().actions[0].actionIntent);
        assertFalse(playing());
        assertEquals(app.getString(R.string.paused), text(note()));
        tap(note().actions[0].actionIntent);
        assertTrue(playing());
        tap(note().actions[1].actionIntent);
        assertTrue(a.isFinishing());
    }

    @Test
    public void playAndCloseActionsToggleThroughOwnNotification() {
        start();
        Intent play = new Intent(app, MediaPlayerService.class).setAction("radio.minha.fm.app.play");
        // The play action toggles. Sent while the stream plays, it pauses and posts a notification
        // built from R.layout.notification.
        send(play);
        assertFalse(playing());
        assertEquals(R.layout.notification, note().contentView.getLayoutId());
        // The paused player is kept so the next check can show that resuming creates a new player
        // and releases this one, which ShadowMediaPlayer reports as END.
        ShadowMediaPlayer paused = last();
        send(play);
        assertTrue(playing());
        assertEquals(ShadowMediaPlayer.State.END, paused.getState());
        // Close stops playback, removes notification 101 and makes the service call stopSelf.
        send(new Intent(app, MediaPlayerService.class).setAction("radio.minha.fm.app.close"));
        assertFalse(playing());
        assertNull(note());
        assertTrue(shadowOf(svc.get()).isStoppedBySelf());
    }

    @Test
    public void interruptionsPauseAndCallEndResumes() {
        MainActivity a = start();
        MediaPlayerService s = svc.get();
        // Calls the focus listener the service registered directly; a permanent focus loss pauses.
        shadowOf(s.audioManager).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(playing());
        a.streamButton.performClick();
        idle();
        // Each interruption is preceded by a click that resumes playback, because focus loss and a
        // noisy broadcast leave the stream paused.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertFalse(playing());
        a.streamButton.performClick();
        idle();
        // A ringing call pauses; unlike the other interruptions, returning to idle resumes
        // playback with no click.
        shadowOf(s.telephonyManager).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle();
        assertFalse(playing());
        shadowOf(s.telephonyManager).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle();
        assertTrue(playing());
    }

    @Test
    public void focusRegainedWhilePlayingRestoresVolumeAfterDucking() {
        start();
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(svc.get().audioManager).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        // Ducking lowers the current player's left volume to exactly 0.1; regaining focus sets it
        // back to 1 and keeps playing.
        assertEquals(0.1f, last().getLeftVolume(), 0);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(playing());
        assertEquals(1f, last().getLeftVolume(), 0);
    }

    @Test
    public void playingAgainCancelsTheEarlierTitleTimer() {
        start();
        // play() replaces the service's timer, and the earlier timer must be cancelled rather than
        // left running beside the new one.
        Timer first = svc.get().timer;
        svc.get().play();
        assertTrue(cancelled(first));
    }
}
