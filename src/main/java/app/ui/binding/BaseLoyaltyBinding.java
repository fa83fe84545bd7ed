/*
 * Abstract binding base for a promotion detail layout that holds the views a subclass maps: an
 * included close-icon binding, an action button, an image, a Lottie animation and three localized
 * texts, next to an assignable PromotionDetailViewModel. PromotionDetailBinding fills these fields
 * and drives them from the view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.benefit.loader.PromotionDetailViewModel;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public abstract class BaseLoyaltyBinding extends ViewDataBinding {
    /** Read before the first inflate so that this class is loaded first; holds no value. */
    public static int sdkInt;


    public static final int DEFAULT_VALUE;

    public PromotionDetailViewModel viewModel;

    /**
     * Nested binding of an included layout; PromotionDetailBinding runs its pending bindings,
     * forwards the lifecycle owner and asks it for pending work.
     */
    public final CloseIconBinding closeIconBinding;

    public final ShadowButton actionButton;

    public final ImageView iconView;

    public final LottieAnimationView animationView;

    public final LocalizedTextView titleText;


    public final LocalizedTextView subtitleText;


    public final LocalizedTextView descriptionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseLoyaltyBinding(Object _bindingComponent, View _root, CloseIconBinding closeIconBinding, ShadowButton actionButton, ImageView iconView, LottieAnimationView animationView, LocalizedTextView titleText, LocalizedTextView subtitleText, LocalizedTextView descriptionText) {
        // Two observable slots: PromotionDetailBinding uses id 0 for the close icon and id 1 for
        // the state LiveData.
        super(_bindingComponent, _root, 2);
        this.closeIconBinding = closeIconBinding;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

}
