// btStream click (and the podcast screen's play button, r02): stops what the service plays, else prepares it
// (the service's b() starts it when prepared).
package androidx;

import android.app.Activity;
import android.view.View;

import radio.minha.fm.app.application.InitApp;

public class f02 implements View.OnClickListener {
    public final Activity a;

    public f02(Activity activity) {
        a = activity;
    }

    @Override
    public void onClick(View v) {
        if (InitApp.mediaService.isPlayerActive()) {
            InitApp.mediaService.stopPlayback();
        } else {
            InitApp.mediaService.prepareMedia();
        }
    }
}
