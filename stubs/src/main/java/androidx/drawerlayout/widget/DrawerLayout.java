// Stand-in for the DrawerLayout library widget (shrunk away): a FrameLayout whose layout_gravity-start child is a drawer, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Drawers only switch visibility, unlike the library's DrawerLayout, which slides them in from off
 * screen.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onViewAdded(View child) {
        if (hasGravity(child, Gravity.START)) child.setVisibility(GONE);
    }

    boolean hasGravity(View child, int gravity) {
        int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return childGravity > 0 && (childGravity & gravity) == gravity;
    }

    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) if (hasGravity(getChildAt(i), gravity)) return getChildAt(i);
        return null;
    }

    public boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void b(int gravity) {
        e(gravity).setVisibility(GONE);
    }

    public void o(int gravity) {
        View drawer = e(gravity);
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }
}
