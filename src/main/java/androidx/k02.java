// btPodcast click: opens PodcastActivity.
package androidx;

import android.content.Intent;
import android.view.View;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.PodcastActivity;

public class k02 implements View.OnClickListener {
    public final MainActivity a;

    public k02(MainActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View v) {
        a.startActivity(new Intent(a, PodcastActivity.class));
    }
}
