/*
 * Abstract data binding base for a screen with a top view, a container, a scroll view and a
 * content layout, a Lottie animation, title and subtitle texts, and a ViewPager2 with a dots
 * indicator. It also holds the PostpaySuccessViewModel that a subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import app.carwash.flow.PostpaySuccessViewModel;

import com.airbnb.lottie.LottieAnimationView;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ViewPagerDotsIndicator;

public abstract class ViewPagerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PostpaySuccessViewModel viewModel;
    public final View topView;
    public final FrameLayout containerLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView animationView;
    public final LocalizedTextView titleText;
    public final LocalizedTextView subtitleText;
    public final ViewPager2 pager;
    public final ViewPagerDotsIndicator dotsIndicator;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are stored in the given order, and the indicator parameter goes to dotsIndicator.
     * Several slots are typed as plain View, so a swapped argument compiles but binds the wrong
     * view.
     */
    public ViewPagerBinding(Object o, View view, View topView, FrameLayout containerLayout,
            NestedScrollView scrollView, ConstraintLayout contentLayout, LottieAnimationView animationView,
            LocalizedTextView titleText, LocalizedTextView subtitleText, ViewPager2 pager,
            ViewPagerDotsIndicator indicator) {
        // Zero observable local fields: the base observes nothing itself.
        super(o, view, 0);
        this.topView = topView;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
        dotsIndicator = indicator;
    }
}
