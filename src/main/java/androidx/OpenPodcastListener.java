// btPodcast click: opens PodcastActivity.
package androidx;

import android.content.Intent;
import android.view.View;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.PodcastActivity;

public class OpenPodcastListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenPodcastListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A plain explicit intent with no extras, so the podcast screen gets nothing from this
        // one.
        activity.startActivity(new Intent(activity, PodcastActivity.class));
    }
}
