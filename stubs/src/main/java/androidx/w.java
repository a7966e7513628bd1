// Stand-in for AppCompat's AlertDialog and its Builder (shrunk away): builds a framework AlertDialog.
package androidx;

import android.app.AlertDialog;
import android.content.Context;
import androidx.appcompat.app.AlertController;

public class w {
    final AlertDialog d;

    w(AlertDialog d) {
        this.d = d;
    }

    public void show() {
        d.show();
    }

    public static class a {
        public final AlertController.b a = new AlertController.b();
        final Context c;

        public a(Context c) {
            this.c = c;
        }

        public w a() {
            return new w(new AlertDialog.Builder(c).setTitle(a.a_9).setMessage(a.b_3).setCancelable(a.a_12)
                    .setPositiveButton(a.c_2, a.a).create());
        }
    }
}
