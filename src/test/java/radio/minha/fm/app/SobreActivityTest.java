/*
 * Checks the about screen's buttons by clicking each one and reading the activity Robolectric
 * recorded as started. A fresh SobreActivity and its shadow are built for every test in field
 * initializers. The phone button first asks for CALL_PHONE; a denied result shows a toast, and
 * once the permission is granted a click dials callNumber directly.
 */
package radio.minha.fm.app;

import static android.Manifest.permission.CALL_PHONE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** About screen: button intents, phone permission, version label. */
@RunWith(RobolectricTestRunner.class)
public class SobreActivityTest {
    final SobreActivity a = Robolectric.buildActivity(SobreActivity.class).setup().get();
    final ShadowActivity s = shadowOf(a);

    Intent click(int id) {
        a.findViewById(id).performClick();
        // Each click's intent is taken off the shadow's queue, so successive calls return
        // successive intents, and null if the click started nothing.
        return s.getNextStartedActivity();
    }

    @Test
    public void buttonsStartTheirIntents() {
        assertEquals("1.0.9.x", ((TextView) a.findViewById(R.id.site_texto_03)).getText().toString());
        Intent i = click(R.id.twitter);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(a.getString(R.string.link_twitter), i.getDataString());
        i = click(R.id.reporte);
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("mailto:" + a.getString(R.string.email_support), i.getDataString());
        assertEquals(a.getString(R.string.report_subject), i.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("mailto:" + a.getString(R.string.email_station), click(R.id.email).getDataString());
        // The WhatsApp link is the chat prefix string followed directly by supportNumber.
        assertEquals(a.getString(R.string.whatsapp_chat) + a.supportNumber, click(R.id.whatsapp).getDataString());
    }

    @Test
    public void phoneAsksPermissionThenDials() {
        // Without CALL_PHONE granted, the click requests it under CALL_PERMISSION_CODE instead of
        // starting an activity.
        a.findViewById(R.id.telefone).performClick();
        ShadowActivity.PermissionsRequest r = s.getLastRequestedPermission();
        assertEquals(SobreActivity.CALL_PERMISSION_CODE, r.requestCode);
        assertArrayEquals(new String[]{CALL_PHONE}, r.requestedPermissions);
        // Robolectric does not answer permission requests, so the denied result is delivered by
        // hand.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(a.getString(R.string.permission), ShadowToast.getTextOfLatestToast());
        s.grantPermissions(CALL_PHONE);
        // Once granted, the same button starts ACTION_CALL with a tel: URI built from callNumber.
        Intent i = click(R.id.telefone);
        assertEquals(Intent.ACTION_CALL, i.getAction());
        assertEquals("tel:" + a.callNumber, i.getDataString());
    }
}
