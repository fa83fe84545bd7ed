/*
 * Routes ViewPager2 page-change events by mode. Mode 1 forwards each event to every callback in a
 * list. Mode 0 moves the enabled child of a ViewPagerDotsIndicator when a page is selected. Mode 2
 * reduces a binding's scroll view offset as a page scrolls. Each branch casts listeners, so its
 * type must match mode, and any event a mode has no case for is ignored.
 */
package app.navigation;

import app.flow.ViewGroups;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import app.ui.binding.ViewPagerBinding;

import de.renralia.core.ui.view.ViewPagerDotsIndicator;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeDispatcher extends OnPageChangeCallback {

    /**
     * Picks the branch taken in each callback and fixes how listeners is cast.
     */
    public final int mode;
    public final Object listeners;

    public PageChangeDispatcher() {
        this.mode = 1;
        // The fan-out list starts empty, so dispatch does nothing until callbacks are placed in
        // it.
        this.listeners = new ArrayList<>(3);
    }

    public PageChangeDispatcher(int mode, Object listeners) {
        this.mode = mode;
        this.listeners = listeners;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (mode) {
            case 1: {
                try {
                    // Callbacks run in list order, and the list must not change while this loop
                    // runs; such a change is rethrown as IllegalStateException.
                    for (OnPageChangeCallback l : (ArrayList<OnPageChangeCallback>) listeners) {
                        l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            }
            case 2: {
                ViewPagerBinding self = (ViewPagerBinding) listeners;
                // The scroll offset falls in proportion to the page offset: scrollY 200 at
                // positionOffset 0.25 becomes 200 - 50 = 150.
                self.scrollView.setScrollY(self.scrollView.getScrollY() - (int) (positionOffset * self.scrollView.getScrollY()));
                return;
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (mode) {
            case 0: {
                ViewPagerDotsIndicator vpi = (ViewPagerDotsIndicator) listeners;
                // The previously selected dot is disabled before the new one is enabled, so
                // reselecting the same position leaves that dot enabled.
                ViewGroups.getChildAtOrThrow(vpi, vpi.selectedPosition).setEnabled(false);
                ViewGroups.getChildAtOrThrow(vpi, position).setEnabled(true);
                vpi.selectedPosition = position;
                return;
            }
            case 1: {
                try {
                    for (OnPageChangeCallback l : (ArrayList<OnPageChangeCallback>) listeners) {
                        l.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (mode) {
            case 1: {
                try {
                    for (OnPageChangeCallback l : (ArrayList<OnPageChangeCallback>) listeners) {
                        l.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            }
        }
    }
}
