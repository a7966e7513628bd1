// About: opens R.string.link_youtube.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class YoutubeLink extends LinkOpener {
    public YoutubeLink(SobreActivity activity) {
        // Read on each click through actionHelper.a_5, the About screen's Context.
        super(activity.actionHelper.a_5, R.string.link_youtube);
    }
}
