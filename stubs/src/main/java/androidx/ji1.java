// Stand-in for the analytics library's app initializer (shrunk away): not rebuilt, does nothing.
package androidx;

import android.content.Context;

public class ji1 {
    public static void e(Context context) {
    }
}
