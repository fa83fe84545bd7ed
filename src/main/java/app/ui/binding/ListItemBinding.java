/*
 * Abstract data binding base for a list row built from four ImageViews, three Lottie animations,
 * five plain views and four localized texts. It also holds a NavigationState item and
 * ItemCallbacks. Subclasses receive the row's views through the constructor and implement bindItem
 * to put an item into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import de.renralia.core.ui.view.LocalizedTextView;

import callbacks.ItemCallbacks;
import app.navigation2.NavigationState;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public NavigationState item;
    public ItemCallbacks itemCallbacks;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final ImageView badgeIcon;
    public final LottieAnimationView leadingAnimation;
    public final ImageView statusIcon;
    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView successAnimation;
    public final View backgroundView;
    public final View dividerBottom;
    public final View dividerTop;
    public final View highlightView;
    public final View spacerView;
    public final LocalizedTextView primaryText;
    public final LocalizedTextView secondaryText;
    public final LocalizedTextView tertiaryText;
    public final LocalizedTextView captionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Several parameters share a type, so two of them passed in swapped order still compile but
     * bind the wrong view; callers must follow this order exactly.
     */
    public ListItemBinding(Object o, View view, ImageView leadingIcon, ImageView trailingIcon, ImageView badgeIcon,
            LottieAnimationView leadingAnimation, ImageView statusIcon, LottieAnimationView loadingAnimation,
            LottieAnimationView successAnimation, View backgroundView, View dividerBottom, View dividerTop,
            View highlightView, View spacerView, LocalizedTextView primaryText, LocalizedTextView secondaryText,
            LocalizedTextView tertiaryText, LocalizedTextView captionText) {
        // Zero observable local fields: this base watches no LiveData of its own.
        super(o, view, 0);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.badgeIcon = badgeIcon;
        this.leadingAnimation = leadingAnimation;
        this.statusIcon = statusIcon;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.backgroundView = backgroundView;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.highlightView = highlightView;
        this.spacerView = spacerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.captionText = captionText;
    }

    /**
     * Each subclass decides how an item reaches the item field and the views; the base itself
     * holds no binding logic.
     */
    public abstract void bindItem(NavigationState item);
}
