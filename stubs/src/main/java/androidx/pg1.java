// Stand-in for the app's shrunk Application base class (a start-up library's): a plain Application.
package androidx;

import android.app.Application;

public class pg1 extends Application {
}
