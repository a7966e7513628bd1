// btCurtir click: stores the like and shows it.
package androidx;

import android.view.View;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class LikeListener implements View.OnClickListener {
    public final MainActivity activity;

    public LikeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Writes "1" under "like" over any "0" that DislikeListener left, so the key keeps only
        // the latest choice; apply() saves asynchronously.
        activity.prefsEditor.putString("like", "1").apply();
        MainActivity.likeIcon.setImageResource(R.drawable.like_full);
        // The dislike icon goes back to its outline so only one shows filled.
        MainActivity.dislikeIcon.setImageResource(R.drawable.dislike);
    }
}
