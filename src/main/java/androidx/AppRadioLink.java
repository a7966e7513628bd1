// About: opens R.string.link_appradio.
package androidx;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

/**
 * The link text is looked up through actionHelper.a_5, a Context, on each click.
 */
public final class AppRadioLink extends LinkOpener {
    public AppRadioLink(SobreActivity activity) {
        super(activity.actionHelper.a_5, R.string.link_appradio);
    }
}
