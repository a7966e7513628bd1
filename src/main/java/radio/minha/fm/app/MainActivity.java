/*
 * Runs the main player screen. It starts and binds MediaPlayerService, publishes the bound
 * instance in InitApp.mediaService and gives the service a back-reference to this activity. Once
 * connected, and again on every resume, PlayerHelper wires the stream button and progress bar. A
 * connectivity receiver is registered on create and unregistered in releaseService, which also
 * unbinds and stops the service. Back closes the open drawer first, then either backgrounds the
 * app while the player is active or shuts everything down.
 */
package radio.minha.fm.app;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.OnAirTitleTask;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.PlayStopListener;
import androidx.LikeListener;
import androidx.DislikeListener;
import androidx.MainFacebookLink;
import androidx.MainInstagramLink;
import androidx.OpenPodcastListener;
import androidx.OpenVideoListener;
import androidx.PlayerHelper;
import androidx.WhatsappLink;
import androidx.PlayerScreen;
import androidx.OpenDrawerListener;
import androidx.NetworkReceiver;
import androidx.x;

import com.google.android.material.navigation.NavigationView;

import radio.minha.fm.app.application.InitApp;
import radio.minha.fm.app.service.MediaPlayerService;

public class MainActivity extends x implements PlayerScreen, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static so other classes can reach these views. They keep pointing at this activity's views
     * until replaced by a later onCreate.
     */
    public static ImageView likeIcon, dislikeIcon;
    public static TextView musicTitle;

    /**
     * Backed by the "music" preferences file; the "like" key is read on create.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageButton streamButton;
    public ProgressBar progressBar;

    public PlayerHelper playerController;

    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast relies on the service returning its LocalBinder, which only works for a
            // binding in the same process.
            InitApp.mediaService = ((MediaPlayerService.LocalBinder) service).getService();
            // The back-reference is cleared in releaseService.
            InitApp.mediaService.activity = MainActivity.this;

            // Same wiring as onResume, run here once the service instance is available.
            playerController.a(streamButton, progressBar);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        View drawerView = drawer.e(Gravity.START);
        // An open start drawer is closed first. Only with the drawer closed does back choose
        // between backgrounding and shutdown.
        if (drawerView != null && drawer.m(drawerView)) {
            drawer.b(Gravity.START);
        } else {
            // While the player is active, the task goes to the back without releasing the service,
            // so the player stays running. Otherwise the service is released and the screen
            // closes.
            if (!InitApp.mediaService.isPlayerActive()) {
                releaseService();
                finish();
            } else {
                moveTaskToBack(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come first, because the title task and the receiver registration below read fields
        // of this helper.
        this.playerController = new PlayerHelper(this);
        new OnAirTitleTask(playerController.a_5).execute(new String[0]);
        NetworkReceiver networkListener = new NetworkReceiver();
        playerController.a = networkListener;
        try {
            // Listens for connectivity-change broadcasts. A failed registration is ignored, and
            // the matching unregister is in releaseService.
            playerController.a_5.registerReceiver(playerController.a, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } catch (Exception localException) {
        }
        prefs = getSharedPreferences("music", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        musicTitle = findViewById(R.id.music);

        progressBar = findViewById(R.id.progressBar);
        streamButton = findViewById(R.id.btStream);
        streamButton.setOnClickListener(new PlayStopListener(this));

        likeIcon = findViewById(R.id.imgCurtir);
        RelativeLayout btLike = findViewById(R.id.btCurtir);

        // The like state is stored as a string; any value containing "1" shows the filled icon.
        // The default "0" keeps the layout's icon.
        if (prefs.getString("like", "0").contains("1")) {
            likeIcon.setImageResource(R.drawable.like_full);
        }

        btLike.setOnClickListener(new LikeListener(this));

        dislikeIcon = findViewById(R.id.imgNaoCurti);
        RelativeLayout btDislike = findViewById(R.id.btNaoCurti);
        btDislike.setOnClickListener(new DislikeListener(this));


        ((ImageView) findViewById(R.id.btFacebook))
                .setOnClickListener(new MainFacebookLink(this));
        ((ImageView) findViewById(R.id.btInstagram))
                .setOnClickListener(new MainInstagramLink(this));
        ((ImageView) findViewById(R.id.btPodcast))
                .setOnClickListener(new OpenPodcastListener(this));
        ((ImageView) findViewById(R.id.btVideo))
                .setOnClickListener(new OpenVideoListener(this));
        ((ImageView) findViewById(R.id.btWhatsapp))
                .setOnClickListener(new WhatsappLink(this));
        ((ImageView) findViewById(R.id.btMenu))
                .setOnClickListener(new OpenDrawerListener(this));

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);
        try {
            // Starting before binding means unbinding alone does not destroy the service.
            // releaseService therefore also stops it explicitly.
            Intent i = new Intent(MainActivity.this, MediaPlayerService.class);
            startService(i);
            bindService(i, serviceConnection, BIND_AUTO_CREATE);
        } catch (Exception localException) {
        }
    }

    public void onDestroy() {
        // Also runs after finish() in onBackPressed, so releaseService can run twice. The second
        // unbind throws and is absorbed by its try.
        releaseService();
        super.onDestroy();
    }

    public void onResume() {
        try {
            // Any exception is ignored so that resume always proceeds.
            playerController.a(streamButton, progressBar);
        } catch (Exception localException) {
        }
        super.onResume();
    }

    /**
     * Works through views held by the service. If mediaService is null the exception is swallowed
     * and nothing changes.
     */
    public void resetPlayButton() {
        try {
            InitApp.mediaService.playButton.setImageResource(R.drawable.bt_play);
            InitApp.mediaService.progressBar.setVisibility(View.GONE);
        } catch (Exception localException) {
        }
    }

    public final void releaseService() {
        try {
            PlayerHelper playerController = this.playerController;
            // getClass() acts as a null check: a null helper throws here and skips the whole
            // release through the outer catch.
            playerController.getClass();
            try {
                playerController.a_5.unregisterReceiver(playerController.a);
            } catch (Exception localException) {
            }
            // Clearing the back-reference stops the service from holding a destroyed activity.
            if (InitApp.mediaService != null) {
                InitApp.mediaService.stopSelf();
                InitApp.mediaService.activity = null;
            }
            unbindService(serviceConnection);
            Intent i = new Intent(MainActivity.this, MediaPlayerService.class);
            stopService(i);
        } catch (Exception localException) {
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the news, podcast and video items are matched; any other item opens SobreActivity.
        Class<?> screen = id == R.id.nav_noticias ? NoticiasActivity.class : id == R.id.nav_podcast ? PodcastActivity.class
                : id == R.id.nav_video ? VideoActivity.class : SobreActivity.class;
        startActivity(new Intent(this, screen));
        ((DrawerLayout) findViewById(R.id.drawer_layout)).b(Gravity.START);
        // Returning true marks the tapped item as selected in the navigation view.
        return true;
    }

}
