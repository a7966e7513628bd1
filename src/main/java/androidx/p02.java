// News screen: the list's item click, opens DetailsNewsActivity with the tapped p12.
package androidx;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import radio.minha.fm.app.DetailsNewsActivity;
import radio.minha.fm.app.NoticiasActivity;

public class p02 implements AdapterView.OnItemClickListener {
    public p02(NoticiasActivity.FetchNewsTask task) {
        // The list's own context (the news screen) starts the details screen.
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        p12 item = (p12) parent.getItemAtPosition(position);
        Context context = parent.getContext();
        context.startActivity(new Intent(context, DetailsNewsActivity.class).putExtra("titulo", item.a)
                .putExtra("desc", item.b).putExtra("data", item.c).putExtra("imagem", item.f)
                .putExtra("autor", item.d).putExtra("termo", item.e));
    }
}
