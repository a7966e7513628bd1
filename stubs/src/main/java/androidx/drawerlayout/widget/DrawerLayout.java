// Stand-in for the DrawerLayout library widget (shrunk away): a FrameLayout whose layout_gravity-start child is a drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context c, AttributeSet s) {
        super(c, s);
    }

    public void onViewAdded(View v) {
        if (d(v, Gravity.START)) v.setVisibility(GONE);
    }

    boolean d(View v, int g) {
        int f = ((LayoutParams) v.getLayoutParams()).gravity;
        return f > 0 && (f & g) == g;
    }

    public View e(int g) {
        for (int i = 0; i < getChildCount(); i++) if (d(getChildAt(i), g)) return getChildAt(i);
        return null;
    }

    public boolean m(View v) {
        return v.getVisibility() == VISIBLE;
    }

    public void b(int g) {
        e(g).setVisibility(GONE);
    }

    public void o(int g) {
        View v = e(g);
        v.setVisibility(VISIBLE);
        v.bringToFront();
    }
}
