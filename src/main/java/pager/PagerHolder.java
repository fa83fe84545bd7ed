package pager;

import androidx.viewpager2.widget.ViewPager2;

/** Holds the pager that an accessibility page action moves. */
public final class PagerHolder {
    public final ViewPager2 viewPager;

    public PagerHolder(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
