/*
 * Tests the podcast screen against TestServer answering /podcast2.php with two channels, the first
 * having two items and one audio enclosure. Before each test a service is created and published in
 * InitApp.mediaService, so the screen can play through it without MainActivity. The main test
 * reads the program list, plays the episode and toggles it with the screen's button. It then
 * checks that destroying the screen stops playback and puts the station stream and app name back
 * in the service.
 */
package radio.minha.fm.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.net.Uri;
import android.os.Looper;
import android.widget.ExpandableListAdapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import androidx.Episode;
import radio.minha.fm.app.application.InitApp;
import radio.minha.fm.app.service.MediaPlayerService;

/** The podcast list (PodcastRefreshListener, PodcastFeedHandler, Episode, PodcastAdapter) and playing an episode (EpisodeClickListener, PodcastPlayListener), against a local server. */
@RunWith(RobolectricTestRunner.class)
public class PodcastActivityTest {
    static final String URL = "http://localhost:8089/audio/1.mp3";
    /**
     * Each channel becomes a group; the Esporte item's title is CDATA, so its "&" arrives
     * literally as "Resumo & gols".
     */
    static final String RSS = "<rss><channel><title>Bom Dia</title><item><title>Entrevista</title><pubDate>Mon</pubDate>"
            + "<enclosure url='" + URL + "'/></item><item><title>Giro</title></item></channel>"
            + "<channel><title>Esporte</title><item><title><![CDATA[Resumo & gols]]></title></item></channel></rss>";
    MediaPlayerService service;

    @Before
    public void startService() {
        // The same instance goes into the field and into InitApp.mediaService, after one start
        // command with flags 0 and start id 0.
        service = InitApp.mediaService = Robolectric.buildService(MediaPlayerService.class).create().startCommand(0, 0).get();
    }

    @Test
    public void listsProgramsAndPlaysAnEpisode() throws Exception {
        ActivityController<PodcastActivity> c;
        try (TestServer s = new TestServer()) {
            s.bodies.put("/podcast2.php", RSS);
            // c is assigned inside the try for use after the server closes, while p is the
            // effectively final reference the lambda needs.
            PodcastActivity p = (c = Robolectric.buildActivity(PodcastActivity.class).setup()).get();
            TestServer.await(() -> p.listAdapter != null);
            // The whole request body must be exactly objeto= followed by the URL-encoded radApp
            // string.
            assertEquals("objeto=" + Uri.encode(p.getString(R.string.radApp)), s.lastRequest);
        }
        PodcastActivity a = c.get();
        ExpandableListAdapter l = a.expandableListView.getExpandableListAdapter();
        assertEquals(2, l.getGroupCount());
        assertEquals("Esporte", l.getGroup(1));
        assertEquals(2, l.getChildrenCount(0));
        assertEquals("Resumo & gols", ((Episode) l.getChild(1, 0)).title);

        // Without this media info ShadowMediaPlayer would reject the episode URL; it declares 600
        // s of audio prepared after 100 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a, Uri.parse(URL)), new ShadowMediaPlayer.MediaInfo(600000, 100));
        a.expandableListView.expandGroup(0);
        // With group 0 expanded, flat position 0 is its header and position 1 its first child,
        // "Entrevista", the item that has the enclosure.
        a.expandableListView.performItemClick(null, 1, 0);
        // 200 ms of looper time outlasts the 100 ms prepare delay, so playback has started when
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(service.isPlayerActive());
        assertEquals(URL, service.mediaUrl);
        assertEquals("Entrevista", String.valueOf(shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Entrevista", a.txtNome.getText().toString());
        assertEquals("Bom Dia", a.txtTelefone.getText().toString());

        // Pausing takes effect at once with no idling, while resuming needs the prepare delay to
        // pass again.
        a.buttonPlay.performClick();
        assertFalse(service.isPlayerActive());
        assertEquals(R.drawable.bt_play, shadowOf(a.buttonPlay.getDrawable()).getCreatedFromResId());
        a.buttonPlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(service.isPlayerActive());
        assertEquals(R.drawable.bt_pause, shadowOf(a.buttonPlay.getDrawable()).getCreatedFromResId());

        // Running the full teardown is what makes the screen hand the service back to the station
        // stream and app name.
        c.pause().stop().destroy();
        assertFalse(service.isPlayerActive());
        assertEquals(a.getString(R.string.media), service.mediaUrl);
        assertEquals(a.getString(R.string.app_name), service.appName);
    }

    @Test
    public void serverDownEmptiesTheList() throws Exception {
        // With no server the load fails, and the list must end empty with the refresh indicator
        // off.
        PodcastActivity a = Robolectric.buildActivity(PodcastActivity.class).setup().get();
        TestServer.await(() -> a.listAdapter != null);
        assertEquals(0, a.listAdapter.getGroupCount());
        assertFalse(a.swipeRefreshLayout.isRefreshing());
    }
}
