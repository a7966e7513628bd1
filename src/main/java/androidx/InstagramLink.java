// About: opens R.string.link_instagram.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class InstagramLink extends LinkOpener {
    public InstagramLink(SobreActivity activity) {
        // The About screen's Context from actionHelper.a_5 resolves this link when it is clicked.
        super(activity.actionHelper.a_5, R.string.link_instagram);
    }
}
