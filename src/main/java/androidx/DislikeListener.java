// btNaoCurti click: stores the dislike and shows it.
package androidx;

import android.view.View;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class DislikeListener implements View.OnClickListener {
    public final MainActivity activity;

    public DislikeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored as the string "0" under "like", which LikeListener overwrites with "1", so the
        // key holds the latest choice; apply() writes in the background.
        activity.prefsEditor.putString("like", "0").apply();
        // Both icons are static fields of MainActivity; the like icon goes back to its outline so
        // only one shows filled.
        MainActivity.dislikeIcon.setImageResource(R.drawable.dislike_full);
        MainActivity.likeIcon.setImageResource(R.drawable.like);
    }
}
