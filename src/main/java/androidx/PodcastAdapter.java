// Podcast screen: the expandable list's adapter, groups are the programs, children their episodes.
package androidx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

public class PodcastAdapter extends BaseExpandableListAdapter {
    /**
     * Keyed by program title; each value is that program's episode list.
     */
    public final Map<String, ArrayList<Episode>> episodes;
    public final ArrayList<String> programs;

    public PodcastAdapter(Map<String, ArrayList<Episode>> episodes) {
        this.episodes = episodes;
        // The program order is fixed here from the map's key order, which is feed order for
        // PodcastFeedHandler's LinkedHashMap; keys added to the map later do not appear.
        this.programs = new ArrayList<>(episodes.keySet());
    }

    @Override
    public int getGroupCount() {
        return programs.size();
    }

    @Override
    public int getChildrenCount(int group) {
        // This lookup works because programs was built from this map's own keys.
        return episodes.get(programs.get(group)).size();
    }

    @Override
    public Object getGroup(int group) {
        return programs.get(group);
    }

    @Override
    public Object getChild(int group, int child) {
        return episodes.get(programs.get(group)).get(child);
    }

    @Override
    public long getGroupId(int group) {
        // Positions serve as ids; with hasStableIds false, the list does not rely on them across
        // changes.
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        // Child ids repeat across groups, since each group's first child is 0; this is allowed
        // because the ids are not stable.
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
        if (view == null) {
            // Group rows use the platform's expandable item layout and children use
            // simple_list_item_2; a recycled view is reused as given.
            view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(programs.get(group));
        return view;
    }

    @Override
    public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Reads through getChild, the same lookup that EpisodeClickListener uses, so the row and
        // the episode that plays always agree.
        Episode episode = (Episode) getChild(group, child);
        ((TextView) view.findViewById(android.R.id.text1)).setText(episode.title);
        ((TextView) view.findViewById(android.R.id.text2)).setText(episode.date);
        return view;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        // Must be true, or onChildClick never fires for an episode.
        return true;
    }
}
