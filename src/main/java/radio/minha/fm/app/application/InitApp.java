/*
 * Application subclass that first calls og1.a and then, unless kb.a_5 is true, passes the APK path
 * and data directory to kb.c under the name "secondary-dexes". A failure in kb.c stops start-up
 * with a RuntimeException. On creation it calls ji1.e and vj1.a().b(true). Under memory pressure
 * it empties the app cache directory. On termination it cancels notification 101, the id
 * MediaPlayerService uses for its foreground notification.
 */
package radio.minha.fm.app.application;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.ji1;
import androidx.kb;
import androidx.og1;
import androidx.pg1;
import androidx.vj1;

import java.io.File;

import radio.minha.fm.app.service.MediaPlayerService;

public class InitApp extends pg1 {

    /**
     * Static handle that MediaPlayerService reads to reach its own progress bar and play button.
     * It is not assigned in this class, so it stays null until other code sets it.
     */
    public static MediaPlayerService mediaService;

    /**
     * Works depth-first: a directory's children go before the directory itself, because
     * File.delete fails on a non-empty directory. It stops at the first child that cannot be
     * deleted and returns false, leaving that child's later siblings and every parent in place.
     */
    public final boolean deleteRecursive(File file) throws Exception {
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        return file.delete();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        og1.a(this, false);
        // Install MultiDex support for the secondary dex files
        Log.i("MultiDex", "Installing application");
        // When kb.a_5 is true, the only action taken is a log line.
        if (kb.a_5) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                // A null ApplicationInfo, whether thrown and caught above or returned, ends setup
                // without calling kb.c and without the closing log line.
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                kb.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes",
                        "", true);
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any failure in kb.c is rethrown unchecked, so the process fails to start instead
                // of running without that step.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    /**
     * Finalization and two garbage-collection requests run before deletion. deleteRecursive also
     * removes the cache directory itself, not just its contents. Its false result is ignored, and
     * any exception is swallowed, so callers never learn of a failure.
     */
    public final void clearCacheDir() {

        try {
            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
            File cacheDir = getCacheDir();
            if (cacheDir != null && cacheDir.isDirectory()) {
                deleteRecursive(cacheDir);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ji1.e(this);
        vj1.a().b(true);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        clearCacheDir();
    }

    @Override
    public void onTerminate() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 101 matches the id MediaPlayerService passes to startForeground, so this removes the
        // playback notification.
        notificationManager.cancel(101);
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The cache is cleared at every trim level, not only at severe ones.
        clearCacheDir();
    }

}
