// Base of the main and About screens' link buttons: each starts the intent c() makes of its string b.
package androidx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public abstract class LinkOpener implements View.OnClickListener {
    public final Context a;
    public final int b;

    public LinkOpener(Context a, int b) {
        this.a = a;
        this.b = b;
    }

    public Intent c(String s) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(s));
    }

    @Override
    public void onClick(View v) {
        a.startActivity(c(a.getString(b)));
    }
}
