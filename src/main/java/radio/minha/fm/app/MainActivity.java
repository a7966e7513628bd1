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

import androidx.b22;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.f02;
import androidx.g02;
import androidx.h02;
import androidx.i02;
import androidx.j02;
import androidx.k02;
import androidx.l02;
import androidx.l12;
import androidx.m02;
import androidx.m12;
import androidx.n02;
import androidx.o12;
import androidx.x;

import com.google.android.material.navigation.NavigationView;

import radio.minha.fm.app.application.InitApp;
import radio.minha.fm.app.service.MediaPlayerService;

public class MainActivity extends x implements m12, NavigationView.OnNavigationItemSelectedListener {

    public static ImageView likeIcon, dislikeIcon;
    public static TextView musicTitle;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageButton streamButton;
    public ProgressBar progressBar;

    public l12 playerController;

    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            InitApp.mediaService = ((MediaPlayerService.LocalBinder) service).getService();
            InitApp.mediaService.activity = MainActivity.this;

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
        if (drawerView != null && drawer.m(drawerView)) {
            drawer.b(Gravity.START);
        } else {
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
        this.playerController = new l12(this);
        new b22(playerController.a_5).execute(new String[0]);
        o12 networkListener = new o12();
        playerController.a = networkListener;
        try {
            playerController.a_5.registerReceiver(playerController.a, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } catch (Exception localException) {
        }
        prefs = getSharedPreferences("music", 0);
        prefsEditor = prefs.edit();

        musicTitle = findViewById(R.id.music);

        progressBar = findViewById(R.id.progressBar);
        streamButton = findViewById(R.id.btStream);
        streamButton.setOnClickListener(new f02(this));

        likeIcon = findViewById(R.id.imgCurtir);
        RelativeLayout btLike = findViewById(R.id.btCurtir);

        if (prefs.getString("like", "0").contains("1")) {
            likeIcon.setImageResource(R.drawable.like_full);
        }

        btLike.setOnClickListener(new g02(this));

        dislikeIcon = findViewById(R.id.imgNaoCurti);
        RelativeLayout btDislike = findViewById(R.id.btNaoCurti);
        btDislike.setOnClickListener(new h02(this));


        ((ImageView) findViewById(R.id.btFacebook))
                .setOnClickListener(new i02(this));
        ((ImageView) findViewById(R.id.btInstagram))
                .setOnClickListener(new j02(this));
        ((ImageView) findViewById(R.id.btPodcast))
                .setOnClickListener(new k02(this));
        ((ImageView) findViewById(R.id.btVideo))
                .setOnClickListener(new l02(this));
        ((ImageView) findViewById(R.id.btWhatsapp))
                .setOnClickListener(new m02(this));
        ((ImageView) findViewById(R.id.btMenu))
                .setOnClickListener(new n02(this));

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);
        try {
            Intent i = new Intent(MainActivity.this, MediaPlayerService.class);
            startService(i);
            bindService(i, serviceConnection, BIND_AUTO_CREATE);
        } catch (Exception localException) {
        }
    }

    public void onDestroy() {
        releaseService();
        super.onDestroy();
    }

    public void onResume() {
        try {
            playerController.a(streamButton, progressBar);
        } catch (Exception localException) {
        }
        super.onResume();
    }

    public void resetPlayButton() {
        try {
            InitApp.mediaService.playButton.setImageResource(R.drawable.bt_play);
            InitApp.mediaService.progressBar.setVisibility(View.GONE);
        } catch (Exception localException) {
        }
    }

    public final void releaseService() {
        try {
            l12 playerController = this.playerController;
            playerController.getClass();
            try {
                playerController.a_5.unregisterReceiver(playerController.a);
            } catch (Exception localException) {
            }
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
        Class<?> screen = id == R.id.nav_noticias ? NoticiasActivity.class : id == R.id.nav_podcast ? PodcastActivity.class
                : id == R.id.nav_video ? VideoActivity.class : SobreActivity.class;
        startActivity(new Intent(this, screen));
        ((DrawerLayout) findViewById(R.id.drawer_layout)).b(Gravity.START);
        return true;
    }

}
