// About: opens R.string.link_vimeo.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class VimeoLink extends LinkOpener {
    public VimeoLink(SobreActivity activity) {
        // Opened through actionHelper.a_5, the Context that the About screen's other links share.
        super(activity.actionHelper.a_5, R.string.link_vimeo);
    }
}
