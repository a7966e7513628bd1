// Podcast screen: the episode click, plays the tapped Episode through the media service.
package androidx;

import android.view.View;
import android.widget.ExpandableListView;

import radio.minha.fm.app.PodcastActivity;
import radio.minha.fm.app.application.InitApp;
import radio.minha.fm.app.service.MediaPlayerService;

public class EpisodeClickListener implements ExpandableListView.OnChildClickListener {
    public EpisodeClickListener(PodcastActivity.LoadPodcastTask task) {
        // The list's own context (the podcast screen) holds the views to update.
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int group, int child, long id) {
        // This cast holds only while the list sits directly in a PodcastActivity.
        PodcastActivity activity = (PodcastActivity) parent.getContext();
        Episode episode = (Episode) parent.getExpandableListAdapter().getChild(group, child);
        MediaPlayerService service = InitApp.mediaService;
        // Whatever is playing is stopped before mediaUrl is swapped, so the old stream does not
        // keep running while the episode prepares.
        service.stopPlayback();
        service.mediaUrl = episode.audioUrl;
        service.appName = episode.title;
        // Points the service at this screen's play button and progress bar before prepareMedia, so
        // the service's state changes show here.
        activity.helper.a(activity.buttonPlay, activity.progressBar);
        service.prepareMedia();
        activity.txtNome.setText(episode.title);
        // The group object is the program name, shown under the episode title.
        activity.txtTelefone.setText((String) parent.getExpandableListAdapter().getGroup(group));
        // Returning true marks the click as handled.
        return true;
    }
}
