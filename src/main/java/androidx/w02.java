// About screen: the chat button, a chat with the screen's supportNumber.
package androidx;

import android.content.Intent;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class w02 extends LinkOpener {
    public final SobreActivity d;

    public w02(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.whatsapp_chat);
        d = a;
    }

    @Override
    public Intent c(String s) {
        return super.c(s + d.supportNumber);
    }
}
