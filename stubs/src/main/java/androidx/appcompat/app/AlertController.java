// Stand-in for AppCompat's AlertController (shrunk away): only its parameter holder b.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class b {
        public CharSequence a_9, b_3, c_2;
        public boolean a_12 = true;
        public DialogInterface.OnClickListener a;
    }
}
