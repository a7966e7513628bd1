// About: opens R.string.link_virtues.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class VirtuesLink extends LinkOpener {
    public VirtuesLink(SobreActivity activity) {
        // The Context in actionHelper.a_5 looks up and starts this link when it is clicked.
        super(activity.actionHelper.a_5, R.string.link_virtues);
    }
}
