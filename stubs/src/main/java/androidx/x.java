// Stand-in for AppCompat's AppCompatActivity (shrunk away): a framework Activity.
package androidx;

import android.app.Activity;

public class x extends Activity {
    public final b a_7 = new b();

    /**
     * Never null, unlike AppCompat's getSupportActionBar when there is no action bar.
     */
    public k0 s() {
        return new k0(getActionBar());
    }

    // Default back press: the framework's, never the subclass override.
    public class b {
        public void a() {
            x.super.onBackPressed();
        }
    }
}
