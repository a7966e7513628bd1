// About: opens R.string.link_google.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class b12 extends LinkOpener {
    public b12(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.link_google);
    }
}
