// About screen: the report button, an e-mail to support with the report subject.
package androidx;

import android.content.Intent;
import android.net.Uri;

import radio.minha.fm.app.R;
import radio.minha.fm.app.SobreActivity;

public final class ReportMailLink extends LinkOpener {
    public ReportMailLink(SobreActivity activity) {
        super(activity.actionHelper.a_5, R.string.email_support);
    }

    @Override
    public Intent intentFor(String s) {
        // The address is R.string.email_support, and the subject is looked up when the intent is
        // built; ACTION_SENDTO with mailto: targets mail apps.
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + s))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.report_subject));
    }
}
