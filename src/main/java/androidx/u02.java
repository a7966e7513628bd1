// About screen: the report button, an e-mail to support with the report subject.
package androidx;

import android.content.Intent;
import android.net.Uri;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class u02 extends LinkOpener {
    public u02(SobreActivity a) {
        super(a.actionHelper.a_5, R.string.email_support);
    }

    @Override
    public Intent c(String s) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + s))
                .putExtra(Intent.EXTRA_SUBJECT, a.getString(R.string.report_subject));
    }
}
