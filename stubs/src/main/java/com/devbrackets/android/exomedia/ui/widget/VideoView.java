// Stand-in for the video player library's VideoView (shrunk away): hands on to android.widget.VideoView.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.iq;
import androidx.xp;
import androidx.yp;
import androidx.zp;

public class VideoView extends android.widget.VideoView {
    public Uri a;
    public VideoView a_13 = this;
    public iq a_5;

    public VideoView(Context c, AttributeSet s) {
        super(c, s);
    }

    @Override
    public void setVideoURI(Uri u) {
        a = u;
        super.setVideoURI(u);
    }

    public void setOnPreparedListener(zp l) {
        super.setOnPreparedListener(p -> l.b());
    }

    public void setOnErrorListener(yp l) {
        super.setOnErrorListener((p, what, extra) -> l.f(new Exception("video error " + what + "/" + extra)));
    }

    public void setOnCompletionListener(xp l) {
        super.setOnCompletionListener(p -> l.e());
    }

    public void d() {
        start();
    }

    public void b(boolean t) {
        pause();
    }

    public void e(boolean t) {
        stopPlayback();
    }

    public void c() {
        stopPlayback();
    }

    /** Plays the current URI again from its start; false when there is none. */
    public boolean i() {
        if (a == null) return false;
        seekTo(0);
        start();
        return true;
    }
}
