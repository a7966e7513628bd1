// btInstagram click: opens the station's Instagram.
package androidx;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class j02 extends LinkOpener {
    public j02(MainActivity activity) {
        super(activity, R.string.link_instagram);
    }
}
