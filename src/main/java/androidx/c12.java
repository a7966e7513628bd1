// About: opens R.string.link_instagram.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class c12 extends LinkOpener {
    public c12(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.link_instagram);
    }
}
