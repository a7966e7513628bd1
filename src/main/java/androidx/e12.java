// About: opens R.string.link_virtues.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class e12 extends LinkOpener {
    public e12(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.link_virtues);
    }
}
