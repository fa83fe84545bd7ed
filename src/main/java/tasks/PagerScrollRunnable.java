package tasks;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.ui.binding.ViewPagerBinding;

/**
 * Posted on the postpay success screen's scroll view (kind 15) when the pager holds more than one
 * payment method: once laid out, the scroll view is scrolled so that the pager's dots, which tell
 * that there is more than one page, are in view.
 */
public final class PagerScrollRunnable implements Runnable {
    public final ViewPagerBinding binding;
    public final int kind;
    public final Fragment fragment;

    public PagerScrollRunnable(ViewPagerBinding binding, int kind, Fragment fragment) {
        this.binding = binding;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The screen may be gone by the time the post runs.
        if (fragment.getView() == null) {
            return;
        }
        NestedScrollView scrollView = binding.scrollView;
        View dots = binding.dotsIndicator;
        int target = dots.getBottom() - scrollView.getHeight();
        if (target > scrollView.getScrollY()) {
            scrollView.smoothScrollTo(0, target);
        }
    }
}
