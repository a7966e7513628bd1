// Stand-in for MultiDex (shrunk away): a_5 when the VM (java.vm.version >= 2.1) loads every class itself.
package androidx;

import android.content.Context;
import java.io.File;

public class kb {
    public static final boolean a_5;

    static {
        boolean r = false;
        try {
            String[] v = System.getProperty("java.vm.version").split("\\D");
            int x = Integer.parseInt(v[0]), y = Integer.parseInt(v[1]);
            r = x > 2 || x == 2 && y >= 1;
        } catch (RuntimeException e) {
        }
        a_5 = r;
    }

    // The install step of older VMs; never reached here.
    public static void c(Context c, File source, File data, String dir, String prefix, boolean reinstall) {
    }
}
