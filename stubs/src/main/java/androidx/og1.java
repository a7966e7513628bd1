// Stand-in for a start-up library's install hook (shrunk away): not rebuilt, does nothing.
package androidx;

import android.content.Context;

public class og1 {
    public static void a(Context context, boolean flag) {
    }
}
