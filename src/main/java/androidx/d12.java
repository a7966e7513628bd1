// About: opens R.string.link_site.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class d12 extends LinkOpener {
    public d12(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.link_site);
    }
}
