// Main screen as the app joins it with its service: stream button, on-air title, like/dislike, shortcuts, drawer, back.
package radio.minha.fm.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.OnAirTitleTask;

import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import radio.minha.fm.app.application.InitApp;
import radio.minha.fm.app.service.MediaPlayerService;

/**
 * Shared harness for this test and MediaPlayerServiceTest. start() wires the service through
 * AppLauncher.host(), builds the activity and replays its start intent, keeping the Application
 * and service controller in static fields that every other helper reads, so each test calls
 * start() first. send, tap and idle push intents into the service and advance the main looper.
 * note, text and img read notification 101 and drawable resource ids. The tests drive the screen
 * by clicks and check playback, notification text and started activities.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static so that MediaPlayerServiceTest can use these helpers through a static import; every
     * start() reassigns both fields, so each test sees its own app and controller.
     */
    static Application app;
    static ServiceController<MediaPlayerService> svc;

    // Starts MainActivity; the service it starts and binds plays the stream once ShadowMediaPlayer prepares it.
    static MainActivity start() {
        app = RuntimeEnvironment.getApplication();
        svc = AppLauncher.host();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        send(shadowOf(app).getNextStartedService());
        return a;
    }

    static void send(Intent i) {
        // Delivers the intent with flags 0 and start id 1, then idles so work the service posted
        // to the main thread has run before the caller asserts.
        svc.withIntent(i).startCommand(0, 1);
        idle();
    }

    static void tap(PendingIntent p) {
        // The saved intent is what the PendingIntent wraps; handing it straight to the service has
        // the same effect as the system firing the notification action.
        send(shadowOf(p).getSavedIntent());
    }

    static void idle() {
        // One simulated second covers the 100 ms prepare delay registered in AppLauncher.host(),
        // so a player being prepared has started when this returns.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static Notification note() {
        // Returns null once the service has cancelled notification 101, which the close test
        // relies on.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101);
    }

    static String text(Notification n) {
        // String.valueOf turns missing text into "null" instead of throwing, so comparisons fail
        // with a readable message.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    static int img(ImageView v) {
        // Compares images by the R.drawable id each drawable was loaded from.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    // A cancelled Timer refuses new tasks.
    static boolean cancelled(Timer t) {
        try {
            // The 60 s delay keeps the empty task from running during the test; only a cancelled
            // timer makes schedule throw here, since the task is always new.
            t.schedule(new TimerTask() {
                public void run() {
                }
            }, 60000);
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    static boolean playing() {
        // Reads the service through InitApp.mediaService, which InitAppTest shows is the same
        // instance the activity bound.
        return InitApp.mediaService.isPlayerActive();
    }

    @Test
    public void streamButtonStopsAndPlays() throws Exception {
        MainActivity a = start();
        // start() leaves the stream playing, so the first click stops it and the second resumes
        // it, with action 0 of the notification then carrying ACTION_PAUSE.
        a.streamButton.performClick();
        idle();
        assertFalse(playing());
        assertEquals(R.drawable.bt_play, img(a.streamButton));
        a.streamButton.performClick();
        idle();
        assertTrue(playing());
        assertEquals(R.drawable.bt_pause, img(a.streamButton));
        assertEquals(app.getString(R.string.playing), text(note()));
        assertEquals("ACTION_PAUSE", shadowOf(note().actions[0].actionIntent).getSavedIntent().getAction());
    }

    @Test
    public void onAirTitleShowsAndFailedRequestLeavesIt() throws Exception {
        try (TestServer s = new TestServer()) {
            s.bodies.put("/aovivo.php", "Song");
            MainActivity a = start();
            // The title is fetched off the main thread; await polls up to 200 times, 25 ms apart,
            // until the notification shows it.
            TestServer.await(() -> text(note()).equals("Song"));
            assertEquals("Song", text(note()));
            assertEquals("Song", MainActivity.musicTitle.getText().toString());
            // With no bodies the server answers 404 with no content, so the second title request
            // fails and the shown title must stay "Song".
            s.bodies.clear();
            OnAirTitleTask t = new OnAirTitleTask(a);
            t.execute();
            // get() blocks until the task's work is done; idle() then runs whatever it posted back
            // to the main thread before the check.
            t.get();
            idle();
            assertEquals("Song", MainActivity.musicTitle.getText().toString());
        }
    }

    @Test
    public void likeAndDislikePersist() {
        // Liking on one activity and seeing like_full on a newly built one shows the choice
        // outlives the instance. A third activity showing the plain like icon shows the later
        // dislike replaced it. likeIcon and dislikeIcon are static and follow the most recently
        // built activity.
        start().findViewById(R.id.btCurtir).performClick();
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.drawable.like_full, img(MainActivity.likeIcon));
        b.findViewById(R.id.btNaoCurti).performClick();
        assertEquals(R.drawable.dislike_full, img(MainActivity.dislikeIcon));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(R.drawable.like, img(MainActivity.likeIcon));
    }

    @Test
    public void shortcutsAndDrawerItemsStartTheirScreens() {
        MainActivity a = start();
        // The two arrays pair by index, for example btInstagram with link_instagram, each expected
        // as an ACTION_VIEW intent whose data is that link.
        int[] buttons = {R.id.btFacebook, R.id.btInstagram, R.id.btWhatsapp};
        int[] links = {R.string.link_facebook, R.string.link_instagram, R.string.link_whatsapp};
        for (int i = 0; i < 3; i++) {
            a.findViewById(buttons[i]).performClick();
            Intent n = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, n.getAction());
            assertEquals(app.getString(links[i]), n.getDataString());
        }
        a.findViewById(R.id.btPodcast).performClick();
        assertEquals(PodcastActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btVideo).performClick();
        assertEquals(VideoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Class<?>[] screens = {NoticiasActivity.class, PodcastActivity.class, VideoActivity.class, SobreActivity.class};
        ViewGroup nav = a.findViewById(R.id.nav_view);
        // Each pass reopens the drawer with btMenu and clicks child i of nav_view, whose order
        // must match screens: 0 news, 1 podcast, 2 video, 3 about. The drawer must close after
        // every pick.
        for (int i = 0; i < 4; i++) {
            a.findViewById(R.id.btMenu).performClick();
            nav.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertFalse(nav.isShown());
        }
    }

    @Test
    public void backClosesDrawerThenFinishesWhenStopped() {
        MainActivity a = start();
        a.findViewById(R.id.btMenu).performClick();
        assertTrue(a.findViewById(R.id.nav_view).isShown());
        // With the drawer open, back only closes it; once the stream is stopped by the button,
        // back finishes the activity and stops MediaPlayerService.
        a.onBackPressed();
        assertFalse(a.findViewById(R.id.nav_view).isShown());
        assertFalse(a.isFinishing());
        a.streamButton.performClick();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(MediaPlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
