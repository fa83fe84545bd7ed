package v4;

import com.google.android.material.tabs.TabLayout;

/** A tab of the transactions screen's TabLayout: a Material tab whose label is set with setLabel. */
public class TabEntry extends TabLayout.Tab {

    /** The tab's text (setText). */
    public TabEntry setLabel(CharSequence label) {
        setText(label);
        return this;
    }
}
