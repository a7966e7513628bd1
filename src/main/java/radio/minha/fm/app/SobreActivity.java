/*
 * Builds the "about" screen. onCreate attaches one link listener, built with this activity, to
 * each image view, and fills the version label. Calling the station's number goes through
 * onRequestPermissionsResult, which starts callPhone when the first permission result is a grant.
 * callPhone dials callNumber with ACTION_CALL and shows an error toast if the start fails.
 */
package radio.minha.fm.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.TwitterLink;
import androidx.GoogleLink;
import androidx.InstagramLink;
import androidx.SiteLink;
import androidx.VirtuesLink;
import androidx.YoutubeLink;
import androidx.VimeoLink;
import androidx.PlayerHelper;
import androidx.LinkedinLink;
import androidx.ReportMailLink;
import androidx.EmailLink;
import androidx.SupportChatLink;
import androidx.x;
import androidx.CallButtonListener;
import androidx.AppRadioLink;
import androidx.FacebookLink;

public class SobreActivity extends x{
    public PlayerHelper actionHelper;
    public String supportNumber = "+5511900000000";
    /**
     * Joined after "tel:" to form the dial URI in callPhone.
     */
    public String callNumber = "+551130000000"; //numero para ligar
    public static final int CALL_PERMISSION_CODE = 0;
    public ImageView appRadioLogo,
                      facebookButton,
                      twitterButton,
                      googleButton,
                      instagramButton,
                      siteButton,
                      virtuesImage,
                      youtubeButton,
                      vimeoButton,
                      reportButton,
                      linkedinButton,
                      emailButton,
                      whatsappButton,
                      phoneButton;

    @Override
    public void onBackPressed() {
        a_7.a();
        // finish() runs after the shared back handling, so this screen always closes on back.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sobre);

        actionHelper = new PlayerHelper(this);
        appRadioLogo = findViewById(R.id.appradio);
        // Each listener receives this activity, so it can reach the activity's context and fields
        // when tapped.
        appRadioLogo.setOnClickListener(new AppRadioLink(this));

        facebookButton = findViewById(R.id.facebook);
        facebookButton.setOnClickListener(new FacebookLink(this));

        twitterButton = findViewById(R.id.twitter);
        twitterButton.setOnClickListener(new TwitterLink(this));

        googleButton = findViewById(R.id.google);
        googleButton.setOnClickListener(new GoogleLink(this));

        instagramButton = findViewById(R.id.instagram);
        instagramButton.setOnClickListener(new InstagramLink(this));

        siteButton = findViewById(R.id.site);
        siteButton.setOnClickListener(new SiteLink(this));

        virtuesImage = findViewById(R.id.img_virtues);
        virtuesImage.setOnClickListener(new VirtuesLink(this));

        youtubeButton = findViewById(R.id.youtube);
        youtubeButton.setOnClickListener(new YoutubeLink(this));

        vimeoButton = findViewById(R.id.vimeo);
        vimeoButton.setOnClickListener(new VimeoLink(this));

        linkedinButton = findViewById(R.id.likedin);
        linkedinButton.setOnClickListener(new LinkedinLink(this));

        reportButton = findViewById(R.id.reporte);
        reportButton.setOnClickListener(new ReportMailLink(this));

        emailButton = findViewById(R.id.email);
        emailButton.setOnClickListener(new EmailLink(this));

        whatsappButton = findViewById(R.id.whatsapp);
        whatsappButton.setOnClickListener(new SupportChatLink(this));

        phoneButton = findViewById(R.id.telefone);
        phoneButton.setOnClickListener(new CallButtonListener(this));

        TextView appName = findViewById(R.id.site_texto_03);
        // The version label is a fixed string and isn't read from the package info.
        appName.setText("1.0.9.x");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Only the first result is checked. When the request is cancelled the array is empty, and
        // the permission toast is shown.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone();
        }else {
            Toast.makeText(this, getString(R.string.permission), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_CALL dials at once without an in-between screen. It needs the call permission, and
     * its absence surfaces as the SecurityException below.
     */
    public final void callPhone() {
        //ligar para o contato
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + callNumber));
            // Started through the Context that actionHelper holds rather than through this
            // activity directly.
            actionHelper.a_5.startActivity(intent);
        } catch (SecurityException e) {
            // Both catch branches show the same error toast, so any failure to start the call
            // gives the same message.
            Context context = actionHelper.a_5;
            Toast.makeText(context, context.getString(R.string.erro_msg), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Context context = actionHelper.a_5;
            Toast.makeText(context, context.getString(R.string.erro_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
