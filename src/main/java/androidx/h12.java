// Live video: the OK button of the error dialog, closes the screen.
package androidx;

import android.content.DialogInterface;

import radio.minha.fm.app.VideoActivity;

public final class h12 implements DialogInterface.OnClickListener {
    public final VideoActivity a;

    public h12(VideoActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.onBackPressed();
    }
}
