// Stand-in for Material's NavigationView (shrunk away): lists the items of its app:menu as tappable rows.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    final Menu a;
    OnNavigationItemSelectedListener b;

    public NavigationView(Context c, AttributeSet s) {
        super(c, s);
        setOrientation(VERTICAL);
        TypedArray t = c.obtainStyledAttributes(s, new int[]{getResources().getIdentifier("menu", "attr", c.getPackageName())});
        PopupMenu p = new PopupMenu(c, this);
        a = p.getMenu();
        p.getMenuInflater().inflate(t.getResourceId(0, 0), a);
        t.recycle();
        for (int i = 0; i < a.size(); i++) {
            MenuItem m = a.getItem(i);
            TextView r = new TextView(c);
            r.setText(m.getTitle());
            r.setTextSize(18);
            r.setPadding(48, 32, 48, 32);
            r.setOnClickListener(v -> b.onNavigationItemSelected(m));
            addView(r);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener l) {
        b = l;
    }

    public Menu getMenu() {
        return a;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem m);
    }
}
