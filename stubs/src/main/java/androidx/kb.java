// Stand-in for MultiDex (shrunk away): a_5 when the VM (java.vm.version >= 2.1) loads every class itself.
package androidx;

import android.content.Context;
import java.io.File;

public class kb {
    public static final boolean a_5;

    static {
        boolean loadsEveryClass = false;
        try {
            String[] versionParts = System.getProperty("java.vm.version").split("\\D");
            int major = Integer.parseInt(versionParts[0]), minor = Integer.parseInt(versionParts[1]);
            loadsEveryClass = major > 2 || major == 2 && minor >= 1;
        } catch (RuntimeException e) {
        }
        a_5 = loadsEveryClass;
    }

    // The install step of older VMs; never reached here.
    public static void c(Context context, File source, File data, String dir, String prefix, boolean reinstall) {
    }
}
