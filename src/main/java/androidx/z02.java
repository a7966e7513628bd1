// About: opens R.string.link_facebook.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class z02 extends LinkOpener {
    public z02(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.link_facebook);
    }
}
