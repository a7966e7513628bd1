// btWhatsapp click: opens the station's WhatsApp chat.
package androidx;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;

public class m02 extends LinkOpener {
    public m02(MainActivity activity) {
        super(activity, R.string.link_whatsapp);
    }
}
