// Base of the main and About screens' link buttons: each starts the intent intentFor() makes of its string textRes.
package androidx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public abstract class LinkOpener implements View.OnClickListener {
    public final Context context;
    /**
     * A string resource id, resolved at click time rather than at construction.
     */
    public final int textRes;

    public LinkOpener(Context context, int textRes) {
        this.context = context;
        this.textRes = textRes;
    }

    /**
     * Mail and chat subclasses override this; the default opens the text as a URI.
     */
    public Intent intentFor(String s) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(s));
    }

    @Override
    public void onClick(View v) {
        // The text is looked up through the stored Context on every click, so subclasses only
        // supply the resource id.
        context.startActivity(intentFor(context.getString(textRes)));
    }
}
