/*
 * Base for a layout with a Lottie animation, a RecyclerView, two images, four texts, an action
 * button and an included close-icon binding, driven by a LoyaltyCardViewModel. It only stores the
 * views a subclass hands in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;
import app.benefit.loader.LoyaltyCardViewModel;

public abstract class ListLottieBaseBinding extends ViewDataBinding {

  public static final int NONE = 0;
  /** Read by BenefitDialogFragment before the first inflate, which loads this class; holds no value. */
  public static final int E;
  static {
    // E is assigned in a static block rather than by an initializer, so it is not a compile-time
    // constant. A read from another class therefore cannot be inlined and does run this class's
    // initialization.
    E = NONE;
  }

  public LoyaltyCardViewModel viewModel;

  public final CloseIconBinding includedBinding;
  public final ShadowButton actionButton;
  public final LocalizedTextView titleText;
  public final ImageView headerImage;
  public final ImageView iconImage;
  public final RecyclerView itemList;
  public final LottieAnimationView animation;
  public final LocalizedTextView messageText;
  public final LocalizedTextView subtitleText;
  public final LocalizedTextView footerText;

  public ListLottieBaseBinding(Object _bindingComponent, View _root, CloseIconBinding includedBinding,
      ShadowButton actionButton, LocalizedTextView titleText, ImageView headerImage, ImageView iconImage,
      RecyclerView itemList, LottieAnimationView animation, LocalizedTextView messageText,
      LocalizedTextView subtitleText, LocalizedTextView footerText) {
    // Three is the number of observable slots a subclass may register.
    super(_bindingComponent, _root, 3);
    this.includedBinding = includedBinding;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.headerImage = headerImage;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.animation = animation;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

}
