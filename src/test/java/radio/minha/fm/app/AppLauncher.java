/*
 * Boots the app under Robolectric with native graphics. host() registers media info for the
 * station URL so ShadowMediaPlayer can prepare it, creates the service and makes bindService hand
 * out that service's binder. start() then builds MainActivity, replays the start intent the
 * activity queued into the service and lets the looper run. Finally it renders the decor view to a
 * PNG and prints the visible texts. host() has to run before the activity is built, because the
 * activity binds during setup.
 */
package radio.minha.fm.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import radio.minha.fm.app.service.MediaPlayerService;

/**
 * The app's start (README): Robolectric plays the host. It creates InitApp and MainActivity as Android
 * does, starts and binds MediaPlayerService, plays the stream through ShadowMediaPlayer, then writes a
 * PNG of the main screen to target/main-screen.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        ServiceController<MediaPlayerService> service = host();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records the intent MainActivity passed to startService during setup but does
        // not deliver it, so it is replayed into the controller with flags 0 and start id 1.
        service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 1);
        // Forty rounds of a 50 ms real sleep plus 100 ms of looper time give about 2 s of wall
        // time and 4 s of simulated time. That lets background threads finish and lets main-thread
        // callbacks such as the player's delayed prepare run.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; real pixels are drawn only because the
        // class runs in NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen (target/main-screen.png), playing: " + service.get().isPlayerActive());
        printTexts(root);
    }

    /**
     * The host's part: the device's decoder plays the station's stream, and the service that MainActivity
     * starts and binds exists. Tests start the app through it too.
     */
    public static ServiceController<MediaPlayerService> host() {
        Application app = RuntimeEnvironment.getApplication();
        // Without registered media info, ShadowMediaPlayer rejects the data source.
        // MediaInfo(600000, 100) declares a 600 s stream that takes 100 ms to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(app.getString(R.string.media))),
                new ShadowMediaPlayer.MediaInfo(600000, 100));
        ServiceController<MediaPlayerService> service = Robolectric.buildService(MediaPlayerService.class).create();
        // Any later bindService for this component receives this binder, which is taken once here
        // with a null intent.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class),
                service.get().onBind(null));
        return service;
    }

    /**
     * Walks the tree depth-first and prints each shown TextView (buttons included) with non-empty
     * text. Hidden or empty TextViews print nothing, and ViewGroups are recursed into child by
     * child.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
