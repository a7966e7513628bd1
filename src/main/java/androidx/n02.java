// btMenu click: opens the drawer.
package androidx;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class n02 implements View.OnClickListener {
    public final MainActivity a;

    public n02(MainActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View v) {
        ((DrawerLayout) a.findViewById(R.id.drawer_layout)).o(Gravity.START);
    }
}
