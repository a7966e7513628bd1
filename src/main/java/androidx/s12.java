// Podcast screen: the expandable list's adapter, groups are the programs, children their episodes.
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

public class s12 extends BaseExpandableListAdapter {
    public final Map<String, ArrayList<r12>> a_5;
    public final ArrayList<String> a;

    public s12(Map<String, ArrayList<r12>> a_5) {
        this.a_5 = a_5;
        this.a = new ArrayList<>(a_5.keySet());
    }

    @Override
    public int getGroupCount() {
        return a.size();
    }

    @Override
    public int getChildrenCount(int group) {
        return a_5.get(a.get(group)).size();
    }

    @Override
    public Object getGroup(int group) {
        return a.get(group);
    }

    @Override
    public Object getChild(int group, int child) {
        return a_5.get(a.get(group)).get(child);
    }

    @Override
    public long getGroupId(int group) {
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(a.get(group));
        return view;
    }

    @Override
    public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        r12 episode = (r12) getChild(group, child);
        ((TextView) view.findViewById(android.R.id.text1)).setText(episode.a);
        ((TextView) view.findViewById(android.R.id.text2)).setText(episode.b);
        return view;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return true;
    }
}
