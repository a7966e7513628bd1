// News screen: the pull-to-refresh listener, a pull starts a new FetchNewsTask.
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import radio.minha.fm.app.NoticiasActivity;

public class NewsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NoticiasActivity activity;

    public NewsRefreshListener(NoticiasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.new FetchNewsTask().execute(new String[0]);
    }
}
