/*
 * Keeps a scrolled view from going below the tab height while the pager shows its first page.
 */
package app.carwash.flow;

import android.view.View;

import app.ui.binding.ViewPagerBinding;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ViewPagerBinding tabsHolder;
    public final int tabsHeight;

    public ScrollChangeListener(ViewPagerBinding tabsHolder, int tabsHeight) {
        this.tabsHolder = tabsHolder;
        this.tabsHeight = tabsHeight;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // On the first page the content may not scroll past the tab height
        if (this.tabsHolder.pager.getCurrentItem() == 0) {
            int tabsHeight = this.tabsHeight;
            if (scrollY > tabsHeight) {
                // Snaps back and also resets horizontal scroll. With tabsHeight 120 and scrollY
                // 150, the view goes to (0, 120); other pages are never clamped.
                view.scrollTo(0, tabsHeight);
            }
        }
    }
}
