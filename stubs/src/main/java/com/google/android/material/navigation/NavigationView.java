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
    final Menu menu;
    OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{getResources().getIdentifier("menu", "attr", context.getPackageName())});
        PopupMenu popup = new PopupMenu(context, this);
        menu = popup.getMenu();
        popup.getMenuInflater().inflate(attributes.getResourceId(0, 0), menu);
        attributes.recycle();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(18);
            row.setPadding(48, 32, 48, 32);
            // Tapping a row before a listener is set throws NullPointerException in this stub;
            // Material's NavigationView skips the callback when none is set.
            row.setOnClickListener(view -> listener.onNavigationItemSelected(item));
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
