// The radio service's call listener: a call pauses playback, idle resumes it if the call paused it.
package androidx;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import radio.minha.fm.app.service.MediaPlayerService;

public class CallStateListener extends PhoneStateListener {
    public final MediaPlayerService service;
    /**
     * Set only when this listener did the pausing, so going idle never starts playback that the
     * user had stopped.
     */
    public boolean pausedByCall;

    public CallStateListener(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public void onCallStateChanged(int state, String number) {
        // Ringing and off-hook both count as a call, and they pause only while the player is
        // active.
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            if (service.isPlayerActive()) {
                service.pause();
                pausedByCall = true;
            }
        } else if (pausedByCall) {
            // Cleared before play, so a later idle event with no new call does nothing.
            pausedByCall = false;
            service.play();
        }
    }
}
