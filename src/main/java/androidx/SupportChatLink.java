// About screen: the chat button, a chat with the screen's supportNumber.
package androidx;

import android.content.Intent;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class SupportChatLink extends LinkOpener {
    public final SobreActivity activity;

    public SupportChatLink(SobreActivity activity) {
        super(activity.actionHelper.a_5, R.string.whatsapp_chat);
        this.activity = activity;
    }

    @Override
    public Intent intentFor(String s) {
        // The support number is appended to the chat link text as it stands, so that text must end
        // where a number can follow.
        return super.intentFor(s + activity.supportNumber);
    }
}
