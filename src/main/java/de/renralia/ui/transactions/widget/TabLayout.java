package de.renralia.ui.transactions.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import v4.TabEntry;

/**
 * The Material TabLayout of the transactions screen (fragment_transactions) under the short names
 * that TransactionsFragment calls: f() makes a new tab, a(tab, selected) adds it, L tells whether
 * there are tabs yet and O0 holds the tab-selected listeners.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    /** The tabs added so far; only whether there are any is asked. */
    public final class Tabs {
        public boolean isEmpty() {
            return getTabCount() == 0;
        }
    }

    /** The tab-selected listeners: adding one registers it with the layout (once). */
    public final class SelectedListeners extends ArrayList<Object> {
        @Override
        public boolean add(Object listener) {
            if (contains(listener)) {
                return false;
            }
            super.add(listener);
            addOnTabSelectedListener((OnTabSelectedListener) listener);
            return true;
        }
    }

    public final Tabs L = new Tabs();
    public final SelectedListeners O0 = new SelectedListeners();

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Tabs of this layout are TabEntry, so that their label can be set with setLabel. */
    @Override
    protected Tab createTabFromPool() {
        Tab tab = super.createTabFromPool();
        return tab instanceof TabEntry ? tab : new TabEntry();
    }

    /** A new tab of this layout (newTab). */
    public final TabEntry f() {
        return (TabEntry) newTab();
    }

    /** Adds the tab at the end; selected selects it (addTab). */
    public final void a(Tab tab, boolean selected) {
        addTab(tab, selected);
    }
}
