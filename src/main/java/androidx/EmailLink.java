// About screen: the e-mail button, an e-mail to the station.
package androidx;

import android.content.Intent;
import android.net.Uri;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class EmailLink extends LinkOpener {
    public EmailLink(SobreActivity activity) {
        super(activity.actionHelper.a_5, R.string.email_station);
    }

    @Override
    public Intent intentFor(String s) {
        // ACTION_SENDTO with a mailto: URI targets mail apps; the address is
        // R.string.email_station, read on each click.
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + s));
    }
}
