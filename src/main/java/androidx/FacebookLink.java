// About: opens R.string.link_facebook.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class FacebookLink extends LinkOpener {
    public FacebookLink(SobreActivity activity) {
        // Read through actionHelper.a_5, the same Context that the other About links use.
        super(activity.actionHelper.a_5, R.string.link_facebook);
    }
}
