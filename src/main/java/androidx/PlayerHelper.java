// Player helper of a screen: its context, the network receiver, and hands the screen's play button to the service.
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import radio.minha.fm.app.R;
import radio.minha.fm.app.application.InitApp;

public class PlayerHelper {
    public final Context a_5;
    public BroadcastReceiver a;

    public PlayerHelper(Context context) {
        a_5 = context;
    }

    /**
     * Rebinds the service's playButton and progressBar to this screen's views, so the last screen
     * to call this shows the playback state.
     */
    public void a(ImageButton button, ProgressBar progress) {
        InitApp.mediaService.playButton = button;
        InitApp.mediaService.progressBar = progress;
        // The icon is set from the state at bind time, so a screen opened during playback shows
        // pause, and the progress bar starts hidden.
        button.setImageResource(InitApp.mediaService.isPlayerActive() ? R.drawable.bt_pause : R.drawable.bt_play);
        progress.setVisibility(View.GONE);
    }
}
