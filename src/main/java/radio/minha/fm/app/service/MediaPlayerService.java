/*
 * Android service, usable both bound and started, that streams the URL from the media string
 * resource through an so player and keeps a foreground notification with id 101 in step with
 * playback. onStartCommand requests audio focus. On Lollipop and later it also creates the channel
 * and media session once. It then prepares the player and routes the intent action to the
 * session's transport controls or to its own play/close handling. The player calls back into this
 * service through b, e and f. The session callback, the noisy-audio receiver and audio-focus
 * changes all lead into play, pause and stopPlayback. Those methods, with startTimer and
 * stopTimer, also update the bound screen's play button, progress bar and title, ignoring UI
 * errors.
 */
package radio.minha.fm.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.e5;
import androidx.eb;
import androidx.h5;
import androidx.PlaybackStatus;
import androidx.PlayerScreen;
import androidx.PlayerNotification;
import androidx.so;
import androidx.CallStateListener;
import androidx.xp;
import androidx.yp;
import androidx.OnAirTitleTimerTask;
import androidx.zo;
import androidx.zp;

import java.util.Timer;

import radio.minha.fm.app.MainActivity;
import radio.minha.fm.app.R;
import radio.minha.fm.app.application.InitApp;

public class MediaPlayerService extends Service implements xp, zp, AudioManager.OnAudioFocusChangeListener, yp {

    /**
     * Both strings are read from resources in onCreate. An empty mediaUrl makes onStartCommand
     * skip all player and session setup.
     */
    public String appName;
    public String mediaUrl;

    /**
     * Replaced by a new instance on every prepareMedia call. player.a() is the test each method
     * uses to decide whether to start or stop.
     */
    public so player;

    public MediaSessionManager mediaSessionManager;
    public MediaSessionCompat mediaSession;
    /**
     * Only set in initMediaSession. handleIntent's play, pause, next and previous branches depend
     * on the session having been created first.
     */
    public MediaControllerCompat.d transportControls;

    /**
     * These actions are placed on the notification PendingIntents in buildActionIntent and matched
     * case-insensitively in handleIntent. onStartCommand selects them by their shared "ACTION_"
     * prefix.
     */
    public String actionPlay = "ACTION_PLAY";
    public String actionPause = "ACTION_PAUSE";
    public String actionPrevious = "ACTION_PREVIOUS";
    public String actionNext = "ACTION_NEXT";
    public String actionStop = "ACTION_STOP";

    /**
     * createChannel returns this same value, so the assignment in onStartCommand leaves it
     * unchanged.
     */
    public String channelId = "media_playback_channel";

    public static final int ZERO = 0;
    public e5.b notificationBuilder;
    /**
     * Created lazily in onStartCommand. It is used instead of buildNotification below Lollipop,
     * and for cleanup in cancelNotification.
     */
    public PlayerNotification notificationHelper = null;

    /**
     * Returned from onBind to every client. LocalBinder.getService hands bound clients this
     * service instance.
     */
    public final IBinder binder = new LocalBinder();
    public boolean isBound = false;
    /**
     * Set true when playback starts and false on pause, stop or the stop action. Regaining audio
     * focus resumes playback only while it is still true.
     */
    public boolean isPlaying = false;

    public ImageButton playButton;

    /**
     * Cast to MainActivity wherever it is used, so it must be a MainActivity whenever it is
     * non-null.
     */
    public PlayerScreen activity;

    public TelephonyManager telephonyManager;
    public PhoneStateListener phoneStateListener;
    public AudioManager audioManager;

    /**
     * Runs OnAirTitleTimerTask while playing. It is null after stopTimer.
     */
    public Timer timer;
    /**
     * First tick after 1000 ms, then every 15000 ms at a fixed rate. A timer already scheduled is
     * cancelled first. Any error while scheduling is ignored.
     */
    public final void startTimer() {
        try {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            timer = new Timer();
            timer.scheduleAtFixedRate(new OnAirTitleTimerTask(this), 1000, 15000);
        } catch (Exception ignore) {

        }
    }

    public ProgressBar progressBar; 

    /**
     * Bound clients call getService to use this instance directly.
     */
    public class LocalBinder extends Binder {

        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

    /**
     * Player callback. It starts the player only if it is not already active, posts the PLAYING
     * notification, and shows the pause button. The progress bar is shown at the start and hidden
     * at the end, and each UI step is guarded so a missing view cannot block playback.
     */
    @Override
    public void b() {
        try {
            startTimer();
            progressBar.setVisibility(View.VISIBLE);
        } catch (Exception ignore) {
        }
        if (!player.a()) {
            player.a_5.start();
            isPlaying = true;
            if (activity != null) {
                MainActivity mainActivity = (MainActivity) activity;
                try {
                    InitApp.mediaService.progressBar.setVisibility(View.VISIBLE);
                } catch (Exception ignore) {

                }
            }
        }
        // Lollipop and later post the media-style notification. Older versions refresh through the
        // helper. The same split recurs wherever playback state changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            buildNotification(PlaybackStatus.PLAYING);
        } else {
            notificationHelper.c();
        }
        try {
            progressBar.setVisibility(View.GONE);
            playButton.setImageResource(R.drawable.bt_pause);
        } catch (Exception ignore) {
        }
    }

    /**
     * Player callback that ends playback and then the service itself.
     */
    @Override
    public void e() {
        stopPlayback();
        stopSelf();
    }

    /**
     * Error callback. It stops playback, posts a PAUSED notification and cancels it straight away,
     * then shows the audio-error toast.
     */
    @Override
    public boolean f(Exception e) {
        stopPlayback();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            buildNotification(PlaybackStatus.PAUSED);
        } else {
            notificationHelper.c();
        }
        cancelNotification();
        Toast.makeText(getBaseContext(), getString(R.string.erro_audio), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Builds a new compat notification on every call and re-posts it as foreground id 101,
     * replacing the previous one. PLAYING gives a pause icon whose action sends ACTION_PAUSE with
     * request code 1. PAUSED gives a play icon sending ACTION_PLAY with code 0. Any other status
     * gets R.drawable.bt_pause with empty text and a null action. A close action sending
     * ACTION_STOP with code 4 is always added. The builder is kept in the field for
     * updateSubtitle.
     */
    public final void buildNotification(PlaybackStatus playbackStatus) {
        int notificationAction;
        String desc = "";
        PendingIntent play_pauseAction = null;

        if (playbackStatus == PlaybackStatus.PLAYING) {
            notificationAction = android.R.drawable.ic_media_pause;
            desc = getString(R.string.playing);
            play_pauseAction = buildActionIntent(1);
        } else if (playbackStatus == PlaybackStatus.PAUSED) {
            notificationAction = android.R.drawable.ic_media_play;
            desc = getString(R.string.paused);
            play_pauseAction = buildActionIntent(0);
        } else {
            notificationAction = R.drawable.bt_pause;
        }

        PendingIntent close_action = buildActionIntent(4);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        e5.b notificationBuilder = new e5.b(this, channelId);

        notificationBuilder.a_11 = false;
        notificationBuilder.a_9 = "service";

        notificationBuilder.a_14 = Notification.PRIORITY_MAX;
        notificationBuilder.a_12.sound = null;
        notificationBuilder.a_12.audioStreamType = Notification.STREAM_DEFAULT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.a_12.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
        }

        eb mediaStyle = new eb();
        mediaStyle.a = mediaSession.a_6.e();
        // Indexes 0 and 1 are the two actions added further down: play/pause first, then close.
        mediaStyle.a_5 = new int[]{0, 1};
        // A freshly created style can never already be the attached object, so this branch always
        // runs for the new builder.
        if (notificationBuilder.a_7 != mediaStyle) {
            notificationBuilder.a_7 = mediaStyle;
            mediaStyle.d(notificationBuilder);
        }
        notificationBuilder.b_5 = getResources().getColor(R.color.colorPrimaryDark);

        // Scale the large icon down to the maximum notification icon size
        if (icon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = notificationBuilder.a_13.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                double scale = Math.min((double) maxWidth / Math.max(1, icon.getWidth()),
                        (double) maxHeight / Math.max(1, icon.getHeight()));
                icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * scale),
                        (int) Math.ceil(icon.getHeight() * scale), true);
            }
        }
        notificationBuilder.a_5 = icon;

        notificationBuilder.a_12.icon = R.mipmap.ic_launcher_not;

        notificationBuilder.d(desc);
        notificationBuilder.e(appName);

        notificationBuilder.a_10.add(new e5.a(notificationAction, desc, play_pauseAction));
        notificationBuilder.a_10.add(new e5.a(android.R.drawable.ic_delete, "", close_action));

        // Kept so updateSubtitle can change the text and re-post without rebuilding.
        this.notificationBuilder = notificationBuilder;

        // Id 101 is shared with cancelNotification and InitApp.onTerminate.
        startForeground(101, notificationBuilder.a());
    }

    /**
     * On Lollipop and later, buildNotification must have run first, because the builder it stored
     * is reused here. The subtitle replaces the content text and the notification is re-posted.
     * Older versions edit the helper's content view instead, and errors there are ignored.
     */
    public void updateSubtitle(String mediaSubtitle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.notificationBuilder.d(mediaSubtitle);
            startForeground(101, notificationBuilder.a());
        } else {
            try {
                notificationHelper.a_6.contentView.setTextViewText(R.id.subtitle, mediaSubtitle);
                notificationHelper.b();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * On Android O and later, registers channelId at low importance with sound off. Registering an
     * existing channel id again does not create a duplicate. If the manager is unavailable, the
     * service stops itself. channelId is returned on every version.
     */
    public final synchronized String createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.setSound(null, null);
            mChannel.enableLights(true);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mChannel);
            } else {
                stopSelf();
            }
        }
        return channelId;
    }

    /**
     * Only called from onStartCommand, on Lollipop and later. With a bound screen, stop finishes
     * that screen and leaves the notification. Without one, the service leaves the foreground
     * state while keeping the notification, then cancels it.
     */
    public final void handleIntent(Intent intent) {

        // An intent without an action is ignored.
        if (intent.getAction() == null) return;

        String action = intent.getAction();

        if (action.equalsIgnoreCase(actionPlay)) {
            transportControls.b();
        } else if (action.equalsIgnoreCase(actionPause)) {
            transportControls.a();
        } else if (action.equalsIgnoreCase(actionNext)) {
            transportControls.c();
        } else if (action.equalsIgnoreCase(actionPrevious)) {
            transportControls.d();
        } else if (action.equalsIgnoreCase(actionStop)) {
            isPlaying = false;

            if (activity != null) {
                ((MainActivity) activity).finish();
            } else {
                stopForeground(false);
                cancelNotification();
            }
        }

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    /**
     * Both full and transient loss pause through player.a_5.b() directly without clearing
     * isPlaying, so a later gain resumes playback. If the player is already inactive they return
     * early, and no notification is rebuilt. Ducking lowers volume to 0.1, and gain restores 1.0
     * after resuming. Every error is swallowed.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                {
                    if (player != null) {
                        if (isPlaying && !player.a()) {
                            play();
                        }
                        player.a_5.j(1.0f, 1.0f);
                    }
                    break;
                }
                case AudioManager.AUDIOFOCUS_LOSS:
                {
                    if (player.a()) {
                        player.a_5.b();
                    } else return;
                    if (activity != null) {
                        MainActivity mainActivity = (MainActivity) activity;
                        mainActivity.resetPlayButton();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        buildNotification(PlaybackStatus.PAUSED);
                    } else {
                        notificationHelper.c();
                    }
                    break;
                }
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                {
                    if (player.a()) {
                        player.a_5.b();
                    } else return;
                    if (activity != null) {
                        MainActivity mainActivity = (MainActivity) activity;
                        mainActivity.resetPlayButton();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        buildNotification(PlaybackStatus.PAUSED);
                    } else {
                        notificationHelper.c();
                    }
                    break;
                }
                // The reduced volume lasts until the next AUDIOFOCUS_GAIN.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:; {
                    if (player.a()) {
                        player.a_5.j(0.1f, 0.1f);
                    }
                    break;
                }
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * The call-state listener and noisy-audio receiver are registered once per service instance.
     * onDestroy and unbindService undo both.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        phoneStateListener = new CallStateListener(this);
        appName = getString(R.string.app_name);
        mediaUrl = getString(R.string.media);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(noisyReceiver, intentFilter);
    }

    /**
     * Stops and releases the player, gives up audio focus, stops call-state listening, cancels
     * notifications and unregisters the receiver. audioManager is only set in onStartCommand, so
     * the service must have been started before this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            stopPlayback();
            player.a_5.a();
        }

        audioManager.abandonAudioFocus(this);

        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        cancelNotification();

        unregisterReceiver(noisyReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        // stopSelf is only requested here; the rest of this call still runs.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            stopSelf();
        }

        // Setup runs for a missing action or one containing "ACTION_", and only while
        // mediaSessionManager is null. That field is only set on Lollipop and later, so older
        // versions re-prepare the player on every such intent.
        try {
            if (notificationHelper == null) {
                notificationHelper = new PlayerNotification(this);
            }
            if (intent.getAction() == null || String.valueOf(intent.getAction()).contains("ACTION_")) {
                if (mediaUrl != null && !mediaUrl.equals("")) {
                    if (mediaSessionManager == null) {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                channelId = createChannel();
                                initMediaSession();
                            }

                            prepareMedia();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            stopSelf();
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        handleIntent(intent);
                    }
                }
            }
        } catch (Exception ignore) {
        }

        try {
            // Matching is case-sensitive, so "ACTION_PLAY" does not contain "play" and never
            // reaches this branch. String.valueOf turns a null action into the text "null", which
            // matches neither branch.
            if (String.valueOf(intent.getAction()).contains("play")) {
                // Toggles: an active player is stopped, an inactive one is rebuilt.
                if (isPlayerActive()) {
                    stopPlayback();
                } else {
                    prepareMedia();
                }
                notificationHelper.c();
            } else if (String.valueOf(intent.getAction()).contains("close")) {
                stopPlayback();
                cancelNotification();
                stopSelf();
            }
        } catch (Exception ignore) {
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Cancels ids 101 and 0 directly, then cancels 101 again through the helper's compat manager
     * and its context. On KitKat and older it also passes an h5.a request for package and id 101
     * to managerCompat.a. Errors in the helper part, such as a helper not yet created, are
     * ignored.
     */
    public final void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(101);
        notificationManager.cancel(0);
        // Also cancel the notification posted through the helper
        try {
            h5 managerCompat = notificationHelper.a_5;
            managerCompat.a_9.cancel(null, 101);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                managerCompat.a(new h5.a(managerCompat.a_8.getPackageName(), 101, null));
            }
            ((NotificationManager) notificationHelper.a.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(101);
        } catch (Exception ignore) {
        }
    }

    /**
     * Codes 0 to 4 map to play, pause, next, previous and stop, and each code is also the request
     * code. Any other value returns null.
     */
    public final PendingIntent buildActionIntent(int whatAction) {
        Intent play = new Intent(this, MediaPlayerService.class);

        switch (whatAction) {
            //case 0 pause/play is clicked
            case 0:
                play.setAction(actionPlay);
                return PendingIntent.getService(this, whatAction, play, 0);
            case 1:
                play.setAction(actionPause);
                return PendingIntent.getService(this, whatAction, play, 0);
            case 2:
                play.setAction(actionNext);
                return PendingIntent.getService(this, whatAction, play, 0);
            case 3:
                play.setAction(actionPrevious);
                return PendingIntent.getService(this, whatAction, play, 0);
            case 4:
                play.setAction(actionStop);
                return PendingIntent.getService(this, whatAction, play, 0);
            default:
                break;
        }
        return null;
    }

    /**
     * Builds a new player on every call and registers this service for its three callbacks. The
     * previous player is released and replaced. Failures while setting the source are printed, not
     * thrown, so the new player stays assigned.
     */
    public void prepareMedia() {
        try {
            progressBar.setVisibility(View.VISIBLE);
        } catch (Exception ignore) {
        }
        // The previous player is released before the field is replaced.
        if (player != null) {
            player.a_5.a();
        }
        player = new so(getApplicationContext());
        zo callBack = player.a_6;
        // This service is placed in three callback slots of player.a_6 before the source is set,
        // so it receives the new player's callbacks.
        callBack.a_7 = this;
        callBack.a_9 = this;
        callBack.a_10 = this;
        player.a_5.f();
        player.a_5.g(null, null);
        player.a = -1;
        player.a_5.c();
        try {
            player.a_5.k(AudioManager.STREAM_MUSIC);
            Uri source = Uri.parse(mediaUrl);
            player.a_5.h(source);
            player.a = -1;
            player.a_5.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once: the non-null mediaSessionManager check returns early on later calls. It is only
     * called on Lollipop and later, where that field gets set. The session callback routes c to
     * pause, d to play, and f to cancelling the notification and stopping the service. e(long)
     * does nothing.
     */
    public final void initMediaSession() throws RemoteException {
        if (mediaSessionManager != null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaSessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        }
        // Create a new MediaSession
        mediaSession = new MediaSessionCompat(getApplicationContext(), "AudioPlayer");

        //Get MediaSessions transport controls
        transportControls = mediaSession.a_7.a_5.a();

        //set MediaSession -> ready to receive media commands
        mediaSession.a_6.g(true);
        for (MediaSessionCompat.i listener : mediaSession.a_5) {
            listener.a();
        }

        //indicate that the MediaSession handles transport control commands
        // through its MediaSessionCompat.Callback.
        mediaSession.a_6.h(2);

        final MediaSessionCompat.a callback = new MediaSessionCompat.a() {
            @Override
            public void c() {
                MediaPlayerService.this.pause();
            }

            @Override
            public void d() {
                MediaPlayerService.this.play();
            }

            @Override
            public void e(long pos) {
                // Do nothing
            }

            @Override
            public void f() {
                cancelNotification();
                stopSelf();
            }
        };

        mediaSession.c(callback, null);
    }

    /**
     * Handles ACTION_AUDIO_BECOMING_NOISY, for example when headphones are unplugged. pause
     * already posts a PAUSED notification, so this posts it again.
     */
    public BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pause();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                buildNotification(PlaybackStatus.PAUSED);
            } else {
                notificationHelper.c();
            }
        }
    };

    //Player check state section
    public boolean isPlayerActive() {
        // A null player makes player.a() throw, which is reported as not active.
        try {
            return player.a();
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * When the player is null, the timer and progress bar still start but nothing else happens.
     * When the player is inactive, it is released and prepareMedia replaces it with a new one,
     * which is started immediately. In both remaining cases the notification is re-posted as
     * PLAYING.
     */
    public void play() {
        try {
            startTimer();
            progressBar.setVisibility(View.VISIBLE);
        } catch (Exception ignore) {
        }
        if (player == null) return;
        if (!player.a()) {
            player.a_5.a();
            prepareMedia();
            player.a_5.start();
            isPlaying = true;
            if (activity != null) {
                MainActivity mainActivity = (MainActivity) activity;
                try {
                    InitApp.mediaService.playButton.setImageResource(R.drawable.bt_pause);
                    InitApp.mediaService.progressBar.setVisibility(View.GONE);
                } catch (Exception ignore) {

                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            buildNotification(PlaybackStatus.PLAYING);
        } else {
            notificationHelper.c();
        }
        try {
            playButton.setImageResource(R.drawable.bt_pause);
        } catch (Exception ignore) {
        }
    }
    /**
     * A null player returns after the timer is stopped, before the notification or buttons change.
     * Otherwise the PAUSED notification and play button are shown even if nothing was playing.
     */
    public void pause() {
        try {
            stopTimer();
            if (player == null) return;
            if (player.a()) {
                player.a_5.b();
                isPlaying = false;
                if (activity != null) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.resetPlayButton();
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                buildNotification(PlaybackStatus.PAUSED);
            } else {
                notificationHelper.c();
            }
            playButton.setImageResource(R.drawable.bt_play);
            progressBar.setVisibility(View.GONE);
        } catch (Exception ignore) {
        }
    }

    /**
     * Same steps as pause, except the active player gets a_5.f() instead of a_5.b(). Both reset
     * the title through stopTimer.
     */
    public void stopPlayback() {
        try {
            stopTimer();
            if (player == null) return;
            if (player.a()) {
                player.a_5.f();
                isPlaying = false;
                if (activity != null) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.resetPlayButton();
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                buildNotification(PlaybackStatus.PAUSED);
            } else {
                notificationHelper.c();
            }
            playButton.setImageResource(R.drawable.bt_play);
            progressBar.setVisibility(View.GONE);
        } catch (Exception ignore) {
        }
    }

    /**
     * Runs only when unbindService is called on this service's own Context. It repeats the
     * teardown done in onDestroy before unbinding conn.
     */
    @Override
    public void unbindService(ServiceConnection conn) {
        if (player != null) {
            stopPlayback();
            player.a_5.a();
        }
        audioManager.abandonAudioFocus(this);
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        cancelNotification();
        unregisterReceiver(noisyReceiver);
        super.unbindService(conn);
    }

    /**
     * With no timer, the first call throws and the exception is ignored, so this can be called
     * whether or not a timer runs. The title label is then reset to the app name, with errors also
     * ignored.
     */
    public final void stopTimer() {
        try {
            timer.cancel();
            timer.purge();
            timer = null;
        } catch (Exception ignore) {
        }
        try {
            MainActivity.musicTitle.setText(getString(R.string.app_name));
        } catch (Exception ignore) {
        }
    }
}
