// About: opens R.string.link_vimeo.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class g12 extends LinkOpener {
    public g12(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.link_vimeo);
    }
}
