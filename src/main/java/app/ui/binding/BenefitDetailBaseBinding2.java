package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import app.benefit.loader.BenefitDetailViewModel;

/**
 * Base for the benefit detail binding: holds the view references and the view model that
 * subclasses read on every rebind.
 */
public abstract class BenefitDetailBaseBinding2 extends ViewDataBinding {

  public static final int NONE = 0;

  public BenefitDetailViewModel viewModel;

  public final LocalizedTextView title;
  public final RecyclerView list;

  public final NestedScrollView scrollView;

  public final ImageView image;

  public final LocalizedTextView codeTitle;

  /** Read before the first inflate so that this class is loaded first; holds no value. */
  public static final int CLASS_INIT = 0;

  /** The screen's names of the list of terms and of the tap target that enlarges the code. */
  public final RecyclerView infoList;
  public final LocalizedTextView codeButton;

  public BenefitDetailBaseBinding2(Object _bindingComponent, View _root, LocalizedTextView title, RecyclerView list,
      NestedScrollView scrollView, ImageView image, LocalizedTextView codeTitle) {
    // One observable slot is reserved, matching the single registration (vm.links at slot 0) made
    // by the subclass.
    super(_bindingComponent, _root, 1);
    this.title = title;
    this.list = list;
    this.scrollView = scrollView;
    this.image = image;
    this.codeTitle = codeTitle;
    this.infoList = list;
    this.codeButton = codeTitle;
  }

}
