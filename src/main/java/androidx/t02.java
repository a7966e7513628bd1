// About: opens R.string.link_linkedin.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class t02 extends LinkOpener {
    public t02(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.link_linkedin);
    }
}
