/*
 * Abstract base for a layout that pairs a Lottie animation with a localized message and holds the
 * TermsViewModel that a subclass reads when it binds.
 */
package app.ui.binding;

import android.view.View;

import app.benefit.loader.TermsViewModel;

import com.airbnb.lottie.LottieAnimationView;

import de.renralia.core.ui.view.LocalizedTextView;

public abstract class LottieTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public TermsViewModel viewModel;
    public final LottieAnimationView animationView;
    public final LocalizedTextView messageText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LottieTextBinding(Object o, View view, LottieAnimationView animationView, LocalizedTextView messageText) {
        // The 1 reserves one observable local field, which the subclass uses for the view model's
        // state LiveData.
        super(o, view, 1);
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
