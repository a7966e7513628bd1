// The radio service's call listener: a call pauses playback, idle resumes it if the call paused it.
package androidx;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import radio.minha.fm.app.service.MediaPlayerService;

public class x12 extends PhoneStateListener {
    public final MediaPlayerService a;
    public boolean a_5;

    public x12(MediaPlayerService service) {
        a = service;
    }

    @Override
    public void onCallStateChanged(int state, String number) {
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            if (a.isPlayerActive()) {
                a.pause();
                a_5 = true;
            }
        } else if (a_5) {
            a_5 = false;
            a.play();
        }
    }
}
