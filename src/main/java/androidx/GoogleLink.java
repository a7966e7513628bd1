// About: opens R.string.link_google.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class GoogleLink extends LinkOpener {
    public GoogleLink(SobreActivity activity) {
        // Resolved on each click through actionHelper.a_5, the About screen's shared Context.
        super(activity.actionHelper.a_5, R.string.link_google);
    }
}
