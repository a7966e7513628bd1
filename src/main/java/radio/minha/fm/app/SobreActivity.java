package radio.minha.fm.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.a12;
import androidx.b12;
import androidx.c12;
import androidx.d12;
import androidx.e12;
import androidx.f12;
import androidx.g12;
import androidx.l12;
import androidx.t02;
import androidx.u02;
import androidx.v02;
import androidx.w02;
import androidx.x;
import androidx.x02;
import androidx.y02;
import androidx.z02;

/**
 * About screen. Each logo and button opens its own action through a dedicated click listener, and
 * the phone button can place a direct call.
 */
public class SobreActivity extends x{
    public l12 actionHelper;
    public String supportNumber = "+5511900000000";
    /**
     * Dialled by callPhone with a "tel:" prefix.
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
        // Unlike the podcast screen, this one also finishes itself after a_7.a().
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sobre);

        actionHelper = new l12(this);
        appRadioLogo = findViewById(R.id.appradio);
        appRadioLogo.setOnClickListener(new y02(this));

        facebookButton = findViewById(R.id.facebook);
        facebookButton.setOnClickListener(new z02(this));

        twitterButton = findViewById(R.id.twitter);
        twitterButton.setOnClickListener(new a12(this));

        googleButton = findViewById(R.id.google);
        googleButton.setOnClickListener(new b12(this));

        instagramButton = findViewById(R.id.instagram);
        instagramButton.setOnClickListener(new c12(this));

        siteButton = findViewById(R.id.site);
        siteButton.setOnClickListener(new d12(this));

        virtuesImage = findViewById(R.id.img_virtues);
        virtuesImage.setOnClickListener(new e12(this));

        youtubeButton = findViewById(R.id.youtube);
        youtubeButton.setOnClickListener(new f12(this));

        vimeoButton = findViewById(R.id.vimeo);
        vimeoButton.setOnClickListener(new g12(this));

        linkedinButton = findViewById(R.id.likedin);
        linkedinButton.setOnClickListener(new t02(this));

        reportButton = findViewById(R.id.reporte);
        reportButton.setOnClickListener(new u02(this));

        emailButton = findViewById(R.id.email);
        emailButton.setOnClickListener(new v02(this));

        whatsappButton = findViewById(R.id.whatsapp);
        whatsappButton.setOnClickListener(new w02(this));

        phoneButton = findViewById(R.id.telefone);
        phoneButton.setOnClickListener(new x02(this));

        TextView appName = findViewById(R.id.site_texto_03);
        // The version label is fixed text, not read from the package.
        appName.setText("1.0.9.x");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For codes other than 1 the superclass also receives the result, but the grant check
        // below runs for every code.
        if (requestCode != 1) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // An empty grantResults array, as when the request is cancelled, takes the permission
        // toast branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone();
        }else {
            Toast.makeText(this, getString(R.string.permission), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_CALL needs the call permission. Without it startActivity throws SecurityException,
     * which shows the error toast. Any other failure shows the same toast.
     */
    public final void callPhone() {
        //ligar para o contato
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + callNumber));
            actionHelper.a_5.startActivity(intent);
        } catch (SecurityException e) {
            Context context = actionHelper.a_5;
            Toast.makeText(context, context.getString(R.string.erro_msg), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Context context = actionHelper.a_5;
            Toast.makeText(context, context.getString(R.string.erro_msg), Toast.LENGTH_SHORT).show();
        }
    }
}
