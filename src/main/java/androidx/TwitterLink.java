// About: opens R.string.link_twitter.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class TwitterLink extends LinkOpener {
    public TwitterLink(SobreActivity activity) {
        // actionHelper.a_5 gives the Context used to resolve this link on each click.
        super(activity.actionHelper.a_5, R.string.link_twitter);
    }
}
