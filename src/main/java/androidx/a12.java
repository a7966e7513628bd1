// About: opens R.string.link_twitter.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class a12 extends LinkOpener {
    public a12(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.link_twitter);
    }
}
