// About screen: the e-mail button, an e-mail to the station.
package androidx;

import android.content.Intent;
import android.net.Uri;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class v02 extends LinkOpener {
    public v02(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.email_station);
    }

    @Override
    public Intent c(String s) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + s));
    }
}
