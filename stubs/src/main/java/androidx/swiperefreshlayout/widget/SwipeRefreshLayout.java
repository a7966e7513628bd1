// Stand-in for the SwipeRefreshLayout library widget (shrunk away): pull-down-to-refresh around one child.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    final ProgressBar p;
    OnRefreshListener l;
    boolean r, d;
    float y;

    public SwipeRefreshLayout(Context c, AttributeSet s) {
        super(c, s);
        p = new ProgressBar(c);
        p.setVisibility(GONE);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(p, new LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public boolean dispatchTouchEvent(MotionEvent e) {
        int k = e.getActionMasked();
        if (k == MotionEvent.ACTION_DOWN) {
            y = e.getY();
            d = false;
        } else if (k == MotionEvent.ACTION_MOVE && e.getY() - y > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !r && !getChildAt(0).canScrollVertically(-1)) {
            d = true;
        } else if (k == MotionEvent.ACTION_UP && d) {
            d = false;
            setRefreshing(true);
            l.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        this.l = l;
    }

    public void setRefreshing(boolean b) {
        r = b;
        p.setVisibility(b ? VISIBLE : GONE);
    }

    public boolean isRefreshing() {
        return r;
    }

    public void setColorSchemeResources(int... c) {
        p.setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(c[0])));
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
