// The radio service as MainActivity starts it: notification actions, its own n12 actions, interruptions.
package radio.minha.fm.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static radio.minha.fm.app.MainActivityTest.*;

import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import radio.minha.fm.app.service.MediaPlayerService;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {

    @Test
    public void notificationActionsPausePlayAndStop() {
        MainActivity a = start();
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
        send(play);
        assertFalse(playing());
        assertEquals(R.layout.notification, note().contentView.getLayoutId());
        send(play);
        assertTrue(playing());
        send(new Intent(app, MediaPlayerService.class).setAction("radio.minha.fm.app.close"));
        assertFalse(playing());
        assertNull(note());
        assertTrue(shadowOf(svc.get()).isStoppedBySelf());
    }

    @Test
    public void interruptionsPauseAndCallEndResumes() {
        MainActivity a = start();
        MediaPlayerService s = svc.get();
        shadowOf(s.audioManager).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(playing());
        a.streamButton.performClick();
        idle();
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        idle();
        assertFalse(playing());
        a.streamButton.performClick();
        idle();
        shadowOf(s.telephonyManager).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle();
        assertFalse(playing());
        shadowOf(s.telephonyManager).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle();
        assertTrue(playing());
    }
}
