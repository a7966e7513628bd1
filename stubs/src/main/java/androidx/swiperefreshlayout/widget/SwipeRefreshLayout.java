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
    final ProgressBar progressBar;
    OnRefreshListener listener;
    boolean refreshing, pulled;
    float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(progressBar, new LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Any pull past the touch slop refreshes on release, whereas the library's SwipeRefreshLayout
     * needs a pull past its trigger distance.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulled = false;
        } else if (action == MotionEvent.ACTION_MOVE && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !refreshing && !getChildAt(0).canScrollVertically(-1)) {
            pulled = true;
        } else if (action == MotionEvent.ACTION_UP && pulled) {
            pulled = false;
            setRefreshing(true);
            listener.onRefresh();
        }
        return super.dispatchTouchEvent(event);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        progressBar.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setColorSchemeResources(int... colorResIds) {
        // Only the first colour is used, whereas the library cycles through them all.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(colorResIds[0])));
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
