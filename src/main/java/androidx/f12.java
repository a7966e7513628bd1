// About: opens R.string.link_youtube.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class f12 extends LinkOpener {
    public f12(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.link_youtube);
    }
}
