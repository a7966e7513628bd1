// btWhatsapp click: opens the station's WhatsApp chat.
package androidx;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class WhatsappLink extends LinkOpener {
    public WhatsappLink(MainActivity activity) {
        // The main activity is the Context, and the link is resolved on each click.
        super(activity, R.string.link_whatsapp);
    }
}
