// btVideo click: opens VideoActivity.
package androidx;

import android.content.Intent;
import android.view.View;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.VideoActivity;

public class OpenVideoListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenVideoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras, so the video screen starts with no data from the main
        // screen.
        activity.startActivity(new Intent(activity, VideoActivity.class));
    }
}
