// btInstagram click: opens the station's Instagram.
package androidx;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class MainInstagramLink extends LinkOpener {
    public MainInstagramLink(MainActivity activity) {
        // The main activity itself resolves the string and starts the intent.
        super(activity, R.string.link_instagram);
    }
}
