// Live video: the OK button of the error dialog, closes the screen.
package androidx;

import android.content.DialogInterface;

import radio.minha.fm.app.VideoActivity;

public final class CloseVideoListener implements DialogInterface.OnClickListener {
    public final VideoActivity activity;

    public CloseVideoListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog's OK leaves the screen the same way the back key does; the which value is not
        // checked.
        activity.onBackPressed();
    }
}
