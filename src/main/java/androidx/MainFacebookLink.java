// btFacebook click: opens the station's Facebook.
package androidx;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class MainFacebookLink extends LinkOpener {
    public MainFacebookLink(MainActivity activity) {
        // The main screen itself is the Context here, unlike the About links, which go through
        // actionHelper.
        super(activity, R.string.link_facebook);
    }
}
