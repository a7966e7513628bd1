// Podcast screen: the play button, stops the episode while it plays, else prepares it again (as btStream does).
package androidx;

import radio.minha.fm.app.PodcastActivity;

public class PodcastPlayListener extends PlayStopListener {
    public PodcastPlayListener(PodcastActivity activity) {
        // Adds nothing to PlayStopListener; this type only narrows the constructor to
        // PodcastActivity.
        super(activity);
    }
}
