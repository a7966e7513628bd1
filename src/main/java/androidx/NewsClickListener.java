// News screen: the list's item click, opens DetailsNewsActivity with the tapped NewsItem.
package androidx;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import radio.minha.fm.app.DetailsNewsActivity;
import radio.minha.fm.app.NoticiasActivity;

public class NewsClickListener implements AdapterView.OnItemClickListener {
    public NewsClickListener(NoticiasActivity.FetchNewsTask task) {
        // The list's own context (the news screen) starts the details screen.
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the list's adapter to hold NewsItem objects, as NewsAdapter does.
        NewsItem item = (NewsItem) parent.getItemAtPosition(position);
        // The list's own context starts the details screen.
        Context context = parent.getContext();
        // Only plain strings are passed, so the details screen gets the values and no reference to
        // the feed; the category goes under "termo" and the image URL under "imagem".
        context.startActivity(new Intent(context, DetailsNewsActivity.class).putExtra("titulo", item.title)
                .putExtra("desc", item.description).putExtra("data", item.date).putExtra("imagem", item.imageUrl)
                .putExtra("autor", item.author).putExtra("termo", item.category));
    }
}
