// News screen: the list's adapter, one two-line row (title, date) per NewsItem.
package androidx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class NewsAdapter extends BaseAdapter {
    public final Context context;
    /**
     * The list is kept by reference, so the adapter shows changes to it once it is notified.
     */
    public final ArrayList<NewsItem> items;

    public NewsAdapter(Context context, ArrayList<NewsItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items move.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is and only text1 and text2 are set, so every row must
        // come from simple_list_item_2.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // The position is below getCount(), which is items.size(), so this lookup stays in range.
        NewsItem item = items.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.title);
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.date);
        return view;
    }
}
