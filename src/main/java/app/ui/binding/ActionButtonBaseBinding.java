package app.ui.binding;

import android.view.View;

import de.renralia.core.ui.view.ShadowButton;

import androidx.databinding.ViewDataBinding;
import app.receiptflow.ReceiptFlowViewModel;

/**
 * Base for a single action button tied to a ReceiptFlowViewModel; it watches no observable slots.
 */
public abstract class ActionButtonBaseBinding extends ViewDataBinding {
  /** Read before the first inflate so that this class is loaded first; holds no value. */
  public static int initMarker;

  public static final int NONE = 0;

  public ReceiptFlowViewModel viewModel;

  public final ShadowButton button;

  public ActionButtonBaseBinding(Object _bindingComponent, View _root, ShadowButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

}
