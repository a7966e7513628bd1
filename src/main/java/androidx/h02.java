// btNaoCurti click: stores the dislike and shows it.
package androidx;

import android.view.View;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class h02 implements View.OnClickListener {
    public final MainActivity a;

    public h02(MainActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View v) {
        a.prefsEditor.putString("like", "0").apply();
        MainActivity.dislikeIcon.setImageResource(R.drawable.dislike_full);
        MainActivity.likeIcon.setImageResource(R.drawable.like);
    }
}
