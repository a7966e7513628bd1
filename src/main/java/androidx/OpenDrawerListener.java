// btMenu click: opens the drawer.
package androidx;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class OpenDrawerListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The drawer layout is looked up by id on every click rather than cached, so it must be in the
     * activity's current layout.
     */
    @Override
    public void onClick(View v) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).o(Gravity.START);
    }
}
