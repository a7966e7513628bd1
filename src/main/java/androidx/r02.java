// Podcast screen: the play button, stops the episode while it plays, else prepares it again (as btStream does).
package androidx;

import radio.minha.fm.app.PodcastActivity;

public class r02 extends f02 {
    public r02(PodcastActivity activity) {
        super(activity);
    }
}
