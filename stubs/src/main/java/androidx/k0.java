// Stand-in for AppCompat's ActionBar (shrunk away): wraps the framework ActionBar.
package androidx;

import android.app.ActionBar;

public class k0 {
    final ActionBar actionBar;

    k0(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void c(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void f(int options, int mask) {
        actionBar.setDisplayOptions(options, mask);
    }
}
