/*
 * Binds an image, a title and a subtitle from a PriceState. Nothing is observed, so the views
 * change only when invalidateAll asks for a rebind, and executeBindings then reads the state's
 * fields once.
 */
package app.ui.binding;

import app.flow.BindingAdapters;
import app.logcat.ViewUtils;
import app.settings.model.PriceState;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.renralia.core.ui.view.LocalizedTextView;

public final class ImageTextBinding extends ViewDataBinding {

  public static final int unsetId = 0;
  /** Read by MainListAdapter before the first inflate, which loads this class; holds no value. */
  public static final int CLASS_INIT;
  static {
    CLASS_INIT = unsetId;
  }
  public final ImageView imageView;
  public final LocalizedTextView titleView;
  public final LocalizedTextView subtitleView;
  public long dirtyFlags;
  public PriceState viewModel;

  public ImageTextBinding(View view) {
    // No id map is passed: the image, title and subtitle fill slots 1 to 3, and slot 0 is the
    // root.
    this(view, ViewDataBinding.mapBindings(view, 4, null, null));
  }

  private ImageTextBinding(View view, Object[] bindings) {
    super(null, view, 0);
    ImageView imageView = (ImageView) bindings[1];
    LocalizedTextView titleView = (LocalizedTextView) bindings[2];
    LocalizedTextView subtitleView = (LocalizedTextView) bindings[3];
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // This all-ones value is immediately replaced by invalidateAll at the end of the constructor.
    this.dirtyFlags = 0xffffffffffffffffL;
    this.imageView.setTag(null);
    ConstraintLayout root = (ConstraintLayout) bindings[0];
    root.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * No LiveData is registered, so field changes never trigger a rebind.
   */
  @Override
  public final boolean onFieldChange(int field, int value, Object obj) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-rebind bit that executeBindings tests.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long dirty;
    int iconResource = 0;
    boolean titleVis = false;
    int titleColor = 0;
    int titleKey = 0;
    String subtitle = null;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }

    // The view model is read once here, so later changes to its fields show only after another
    // invalidateAll.
    PriceState viewModel = this.viewModel;

    // With no view model, every value stays 0 or null: the image is hidden, the title gets key 0
    // and color 0, and the subtitle text is null.
    if ((dirty & 0x3L) != 0) {
      if (viewModel != null) {
        titleKey = viewModel.titleKey;
        subtitle = viewModel.subtitle;
        iconResource = viewModel.iconResource;
        titleColor = viewModel.titleColor;
      }

      // the image is hidden when there is no icon
      if (iconResource == 0) {
        titleVis = true;
      }

      if ((dirty & 0x3L) != 0) {
        ViewUtils.setGone(this.imageView, titleVis);

        // The icon resource is still set when it is 0, alongside hiding the image.
        ViewUtils.setImageResource(this.imageView, iconResource);

        ViewUtils.setTextKey(this.titleView, titleKey);

        ViewUtils.setTextColorRes(this.titleView, titleColor);

        BindingAdapters.bindText(this.subtitleView, subtitle);
      }
    }
  }

}
