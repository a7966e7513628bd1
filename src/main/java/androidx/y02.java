// About: opens R.string.link_appradio.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class y02 extends LinkOpener {
    public y02(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.link_appradio);
    }
}
