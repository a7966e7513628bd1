/*
 * Checks under Robolectric that the test application is InitApp. It also checks that starting
 * MainActivity after AppLauncher.host() links activity and service both ways, leaves the main
 * controls visible and keeps the navigation view hidden. A second test checks that InitApp's
 * memory callbacks delete files below the cache directory, nested ones included, and that
 * onTerminate cancels notification 101.
 */
package radio.minha.fm.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import radio.minha.fm.app.application.InitApp;
import radio.minha.fm.app.service.MediaPlayerService;

@RunWith(RobolectricTestRunner.class)
public class InitAppTest {

    @Test
    public void mainActivityStartsThroughInitAppAndBindsTheService() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof InitApp);
        MediaPlayerService service = AppLauncher.host().get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-thread work, such as the service connection callback, so the links
        // below are in place before they are asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(service, InitApp.mediaService);
        assertSame(activity, service.activity);
        assertSame(activity.streamButton, service.playButton);
        for (int id : new int[]{R.id.music, R.id.btStream, R.id.btCurtir, R.id.imgCurtir, R.id.btNaoCurti,
                R.id.imgNaoCurti, R.id.btFacebook, R.id.btInstagram, R.id.btPodcast, R.id.btVideo, R.id.btWhatsapp,
                R.id.btMenu}) {
            // The resource entry name is the assertion message, so a failure says which view is
            // not shown.
            assertTrue(activity.getResources().getResourceEntryName(id), activity.findViewById(id).isShown());
        }
        assertFalse(activity.findViewById(R.id.nav_view).isShown());
    }

    @Test
    public void memoryCallbacksEmptyTheCacheAndTerminateRemovesTheNotification() throws Exception {
        InitApp app = (InitApp) RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "a/b.tmp");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        // Only TRIM_MEMORY_COMPLETE is exercised, with a file one directory below the cache root.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        assertFalse(cached.exists());
        // mkdirs() returns true only when it actually creates the directory, so this also proves
        // the trim deleted the directory a, not just the file.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        app.onLowMemory();
        assertFalse(cached.exists());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty Notification under id 101 is enough; after onTerminate no notification is left
        // under that id.
        manager.notify(101, new Notification());
        app.onTerminate();
        assertNull(shadowOf(manager).getNotification(101));
    }
}
