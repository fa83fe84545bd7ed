/*
 * Scroll listener that decides, for either a DataProtectionFragment or a TermsFragment, whether
 * the bottom of the scrolled content is in view, and tells the screen's GradientFab. The variant
 * picks the fragment type: 0 means DataProtectionFragment and any other value means TermsFragment.
 * The fragment passed in must match that type or the cast fails. Both branches run the same
 * arithmetic on the fragment's current binding.
 */
package app.biometric;

import androidx.core.view.ViewGroupKt;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import app.biometric3.BaseToolbarFragment;
import app.ui.binding.SettingsBindingBase;
import app.ui.binding.WebPageBinding;

import de.renralia.R;
import de.renralia.core.ui.view.GradientFab;
import de.renralia.ui.intro.DataProtectionFragment;
import de.renralia.ui.intro.TermsFragment;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int variant;
    public final BaseToolbarFragment fragment;

    public ScrollChangeListener(BaseToolbarFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    // Switches the button state depending on whether the end of the content is visible.
    @Override
    public final void onScrollChanged() {
        switch (this.variant) {
            case 0: {
                DataProtectionFragment dataProtectionFragment = (DataProtectionFragment) this.fragment;
                int dimensionPixelSize = dataProtectionFragment.getResources().getDimensionPixelSize(R.dimen.component_half_spacing);
                SettingsBindingBase binding = dataProtectionFragment.binding;
                // The binding can be null, for example after TermsDataSupplier variant 0 clears it
                // on a TermsFragment. A scroll event then throws IllegalArgumentException instead
                // of reading views.
                if (binding == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ScrollView scrollView = binding.scrollView;
                // The end counts as reached half a spacing early. With a first-child bottom of
                // 2000 px and a spacing of 16 px the target is 1984. An 800 px tall view at
                // scrollY 1200 has a visible bottom of 2000 and calls onScrolledToEnd. At scrollY
                // 1000 the visible bottom is 1800, so it calls onScrolledAway.
                int contentBottom = ViewGroupKt.get(scrollView, 0).getBottom() - dimensionPixelSize;
                int height = scrollView.getHeight();
                int visibleBottom = scrollView.getScrollY() + height;
                GradientFab fab = binding.fab;
                if (contentBottom <= visibleBottom) {
                    fab.onScrolledToEnd();
                } else {
                    fab.onScrolledAway();
                }
                return;
            }
            default: {
                TermsFragment termsFragment = (TermsFragment) this.fragment;
                int dimensionPixelSize = termsFragment.getResources().getDimensionPixelSize(R.dimen.component_half_spacing);
                WebPageBinding binding = termsFragment.binding;
                if (binding == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ScrollView scrollView = binding.scrollView;
                int contentBottom = ViewGroupKt.get(scrollView, 0).getBottom() - dimensionPixelSize;
                int height = scrollView.getHeight();
                int visibleBottom = scrollView.getScrollY() + height;
                GradientFab fab = binding.fab;
                if (contentBottom <= visibleBottom) {
                    fab.onScrolledToEnd();
                } else {
                    fab.onScrolledAway();
                }
                return;
            }
        }
    }
}
