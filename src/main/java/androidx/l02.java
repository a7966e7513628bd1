// btVideo click: opens VideoActivity.
package androidx;

import android.content.Intent;
import android.view.View;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.VideoActivity;

public class l02 implements View.OnClickListener {
    public final MainActivity a;

    public l02(MainActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View v) {
        a.startActivity(new Intent(a, VideoActivity.class));
    }
}
