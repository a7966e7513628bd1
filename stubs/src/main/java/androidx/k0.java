// Stand-in for AppCompat's ActionBar (shrunk away): wraps the framework ActionBar.
package androidx;

import android.app.ActionBar;

public class k0 {
    final ActionBar a;

    k0(ActionBar a) {
        this.a = a;
    }

    public void c(boolean b) {
        a.setDisplayHomeAsUpEnabled(b);
    }

    public void f(int o, int m) {
        a.setDisplayOptions(o, m);
    }
}
