// About: opens R.string.link_site.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class SiteLink extends LinkOpener {
    public SiteLink(SobreActivity activity) {
        // The About screen's Context, actionHelper.a_5, resolves this link at click time.
        super(activity.actionHelper.a_5, R.string.link_site);
    }
}
