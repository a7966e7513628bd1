// News screen: the list's adapter, one two-line row (title, date) per p12.
package androidx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class q12 extends BaseAdapter {
    public final Context a;
    public final ArrayList<p12> a_5;

    public q12(Context a, ArrayList<p12> a_5) {
        this.a = a;
        this.a_5 = a_5;
    }

    @Override
    public int getCount() {
        return a_5.size();
    }

    @Override
    public Object getItem(int position) {
        return a_5.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(a).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        p12 item = a_5.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.a);
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.c);
        return view;
    }
}
