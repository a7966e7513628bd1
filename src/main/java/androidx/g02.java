// btCurtir click: stores the like and shows it.
package androidx;

import android.view.View;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class g02 implements View.OnClickListener {
    public final MainActivity a;

    public g02(MainActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View v) {
        a.prefsEditor.putString("like", "1").apply();
        MainActivity.likeIcon.setImageResource(R.drawable.like_full);
        MainActivity.dislikeIcon.setImageResource(R.drawable.dislike);
    }
}
