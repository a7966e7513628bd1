// Stand-in for the video player library's VideoView (shrunk away): hands on to android.widget.VideoView.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.iq;
import androidx.xp;
import androidx.yp;
import androidx.zp;

/**
 * Extends android.widget.VideoView, whereas ExoMedia's VideoView is a RelativeLayout.
 */
public class VideoView extends android.widget.VideoView {
    public Uri a;
    public VideoView a_13 = this;
    public iq a_5;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVideoURI(Uri uri) {
        a = uri;
        super.setVideoURI(uri);
    }

    public void setOnPreparedListener(zp listener) {
        super.setOnPreparedListener(player -> listener.b());
    }

    public void setOnErrorListener(yp listener) {
        super.setOnErrorListener((player, what, extra) -> listener.f(new Exception("video error " + what + "/" + extra)));
    }

    public void setOnCompletionListener(xp listener) {
        super.setOnCompletionListener(player -> listener.e());
    }

    public void d() {
        start();
    }

    public void b(boolean transientFocusLoss) {
        pause();
    }

    /**
     * clearSurface is ignored, whereas ExoMedia's stopPlayback clears the video surface when it is
     * true.
     */
    public void e(boolean clearSurface) {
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
