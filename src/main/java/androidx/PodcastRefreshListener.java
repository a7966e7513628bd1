// Podcast screen: the pull-to-refresh listener, a pull starts a new LoadPodcastTask.
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import radio.minha.fm.app.PodcastActivity;

public class PodcastRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PodcastActivity activity;

    public PodcastRefreshListener(PodcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // LoadPodcastTask is an inner class, so it is created on this activity, and a new one runs
        // for each pull because an AsyncTask runs only once.
        activity.new LoadPodcastTask().execute();
    }
}
