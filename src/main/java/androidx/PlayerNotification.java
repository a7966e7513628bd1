// The radio service's own notification (id 101): title, subtitle, play/pause and close buttons.
package androidx;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import radio.minha.fm.app.R;
import radio.minha.fm.app.service.MediaPlayerService;

public class PlayerNotification {
    public final Context a;
    public final h5 a_5;
    /**
     * Rebuilt by each c() call; b() reposts whatever is stored here.
     */
    public Notification a_6;

    public PlayerNotification(MediaPlayerService service) {
        a = service;
        a_5 = new h5(service);
    }

    public void c() {
        // The cast holds because the constructor accepts only a MediaPlayerService.
        MediaPlayerService service = (MediaPlayerService) a;
        boolean playing = service.isPlayerActive();
        RemoteViews views = new RemoteViews(a.getPackageName(), R.layout.notification);
        views.setTextViewText(R.id.title, a.getString(R.string.app_name));
        // The subtitle and the icon both follow isPlayerActive at build time, so c() must run
        // again after every state change to keep them current.
        views.setTextViewText(R.id.subtitle, a.getString(playing ? R.string.playing : R.string.paused));
        views.setImageViewResource(R.id.notif_play, playing ? R.drawable.bt_pause : R.drawable.bt_play);
        // Both buttons send an action intent back to MediaPlayerService itself.
        views.setOnClickPendingIntent(R.id.notif_play, actionIntent("radio.minha.fm.app.play"));
        views.setOnClickPendingIntent(R.id.notif_close, actionIntent("radio.minha.fm.app.close"));
        a_6 = new Notification.Builder(a, service.channelId).setSmallIcon(R.mipmap.ic_launcher_not)
                .setCustomContentView(views).build();
        b();
    }

    public void b() {
        // The id is fixed at 101, so each post replaces the earlier notification instead of adding
        // a new one.
        a_5.a_9.notify(101, a_6);
    }

    public final PendingIntent actionIntent(String action) {
        // Both buttons use request code 0, but their actions differ, so they remain two distinct
        // PendingIntents.
        return PendingIntent.getService(a, 0, new Intent(a, MediaPlayerService.class).setAction(action), 0);
    }
}
