/*
 * Plays the video stream named by the media_video string on a full-screen, keep-awake screen.
 * setupPlayer binds the player view and registers this activity as its prepared, error and
 * completion listener through the three implemented interfaces. b() resets the retry count and
 * restarts a periodic refresh timer. f(Exception) stops that timer and retries up to three times
 * before showing an error dialog. A screen-state receiver pauses the player when the display turns
 * off and rebuilds it when the display turns on. Both back press and onDestroy unregister the
 * receiver and cancel the timer.
 */
package radio.minha.fm.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.CloseVideoListener;
import androidx.VideoRefreshTask;
import androidx.iq;
import androidx.VideoRetryTimer;
import androidx.w;
import androidx.x;
import androidx.xp;
import androidx.yp;
import androidx.zp;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import java.io.File;
import java.util.Timer;

import radio.minha.fm.app.application.InitApp;

public class VideoActivity extends x implements zp, yp, xp {
    /**
     * Static, so the screen receiver and the helper classes built with this activity share this
     * player reference. It survives across instances until setupPlayer replaces it.
     */
    public static VideoView playerView;
    public ScreenStateReceiver screenReceiver;
    public Timer refreshTimer;
    public int retryCount = 0;
    public static TextView hintView;

    @Override
    public void e() {
        VideoView videoView = playerView;
        // Both checks must pass, and the controller must be non-null, before b(true) is called on
        // it.
        if(videoView.a != null && videoView.a_13.i()) {
            iq mediaController = videoView.a_5;
            if(mediaController != null) {
                mediaController.b(true);
            }
        }
    }

    @Override
    public void b() {
        // Reaching b() resets the error budget, so a stream that recovers gets three fresh retries
        // on its next failure.
        retryCount = 0;
        InitApp.mediaService.stopPlayback();
        playerView.d();

        // Any earlier timer is cancelled first, so only one refresh schedule runs at a time.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshTimer = new Timer();
        // Runs VideoRefreshTask after 1 s, then every 20 s. f cancels this timer on error.
        refreshTimer.scheduleAtFixedRate(new VideoRefreshTask(this), 1000, 20000);
    }

    @Override
    public boolean f(Exception e) {
        try {
            // If no timer is running, this throws a NullPointerException, and the empty catch
            // swallows it.
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }catch (Exception e2) {
        }

        hintView.setVisibility(View.VISIBLE);
        // The counter allows three retries. Errors 1 to 3 raise retryCount from 0 to 3 and each
        // starts a VideoRetryTimer(this, 5000, 1000). A fourth error, with retryCount at 3, takes
        // the else branch and shows the dialog.
        if(retryCount < 3) {
            retryCount++;
            new VideoRetryTimer(this, 5000, 1000).start();
        }else {
            hintView.setText(getString(R.string.erro_video));
            //Criando alert dialog
            w.a build = new w.a(this);
            AlertController.b params = build.a;
            params.a_9 = getString(R.string.erro_video);
            params.a_12 = false;
            params.b_3 = getString(R.string.error_video_alert);
            params.c_2 = getString(R.string.ok);
            params.a = new CloseVideoListener(this);
            // After the dialog is shown, the player gets e(true), its URI is cleared and c() is
            // called, so the failed stream is not left loaded behind the dialog.
            build.a().show();
            playerView.e(true);
            playerView.setVideoURI(null);
            playerView.c();
        }
        return false;
    }

    /**
     * Receive the state screen
     */
    public class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only these two actions are registered in onCreate, so any other action does nothing
            // here.
            if (intent.getAction() == Intent.ACTION_SCREEN_OFF) {
                playerView.b(false);
                playerView.e(true);
            } else if (intent.getAction() == Intent.ACTION_SCREEN_ON) {
                // Screen-on reruns the whole player setup, reloading the stream from the start.
                setupPlayer();
            }
        }
    }

    @Override
    public void onBackPressed() {
        a_7.a();

        /** desativa o broadcast de ver se a tela do aplicativo está ligada ou desligada */
        try {
            // unregisterReceiver throws if the receiver is not registered. The catch lets this run
            // and onDestroy both call it safely.
            unregisterReceiver(screenReceiver);
        }catch (Exception e) {
        }

        try {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }catch (Exception e) {
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake during playback, so the screen-off broadcast comes only when the
        // user turns the display off.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video);

        /** alerta quando a tela estiver desligada ou ligada */
        screenReceiver = new ScreenStateReceiver();

        //Iniciando player
        setupPlayer();

        /** ativa o broadcast de ver se a tela da rádio está ligada ou desligada */
        IntentFilter screenStateFilter = new IntentFilter();
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
        // Registration follows setupPlayer, so a screen-on event can't rebuild a player that
        // hasn't been set up yet.
        registerReceiver(screenReceiver, screenStateFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen closed other than by back press still drops its receiver and refresh timer.
        try {
            unregisterReceiver(screenReceiver);
        } catch (Exception e) {
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    /**
     * Deletes depth-first: children go before their directory, because File.delete fails on a
     * non-empty directory. The first child that fails stops the walk and returns false, leaving
     * the rest in place.
     */
    public final boolean deleteRecursively(File f) throws Exception {
        if (f.isDirectory()) {
            // For a directory holding one file, the file is deleted first, then the now-empty
            // directory at the return.
            for (String child : f.list()) {
                if (!deleteRecursively(new File(f, child))) {
                    return false;
                }
            }
        }
        return f.delete();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        if (hasFocus) {
            // The flags are applied again each time focus returns, since the system can clear them
            // when focus is lost. Sticky immersive mode brings the bars back only briefly on a
            // swipe.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    |View.SYSTEM_UI_FLAG_FULLSCREEN
                    |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public final void setupPlayer() {
        // The static player may still hold a stream from an earlier instance or from before
        // screen-off. It is stopped and its source cleared before the views are rebound.
        if(playerView != null) {
            playerView.e(true);
            playerView.setVideoURI(null);
        }

        //Inicializar objetos
        hintView = findViewById(R.id.hint);
        hintView.setVisibility(View.GONE);

        //Inicializar o video
        playerView = findViewById(R.id.player_view);
        playerView.setOnPreparedListener(this);
        playerView.setOnErrorListener(this);
        playerView.setOnCompletionListener(this);
        // Setting the URI starts loading, and the listeners registered above must already be in
        // place to receive its events.
        playerView.setVideoURI(Uri.parse(getString(R.string.media_video)));
    }
}
