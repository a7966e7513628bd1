// btStream click (and the podcast screen's play button, PodcastPlayListener): stops what the service plays, else prepares it
// (the service's b() starts it when prepared).
package androidx;

import android.app.Activity;
import android.view.View;

import radio.minha.fm.app.application.InitApp;

public class PlayStopListener implements View.OnClickListener {
    public final Activity activity;

    public PlayStopListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isPlayerActive picks the branch: stop when active, otherwise prepare; the one service
        // plays both radio and podcasts, so this acts on whatever mediaUrl currently holds.
        if (InitApp.mediaService.isPlayerActive()) {
            InitApp.mediaService.stopPlayback();
        } else {
            InitApp.mediaService.prepareMedia();
        }
    }
}
