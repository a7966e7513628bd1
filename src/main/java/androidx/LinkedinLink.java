// About: opens R.string.link_linkedin.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class LinkedinLink extends LinkOpener {
    public LinkedinLink(SobreActivity activity) {
        // actionHelper.a_5 supplies the Context that resolves and starts this link.
        super(activity.actionHelper.a_5, R.string.link_linkedin);
    }
}
