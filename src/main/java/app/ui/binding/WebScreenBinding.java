/*
 * Binds a screen with a web view, a confirm button and a scroll-down button to a
 * WelcomeDataProtectionViewModel. No data is observed, so executeBindings only attaches the two
 * click handlers on a full rebind. onClick reads the view model at click time: id 1 launches a
 * consent coroutine and id 2 posts a scroll-to-end event.
 */
package app.ui.binding;

import androidx.lifecycle.ViewModelKt;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.biometric.ConsentStateCoroutine;
import app.biometric.ScrollToEndEvent;
import app.biometric.WelcomeDataProtectionViewModel;
import de.renralia.R;
import app.coroutines.CoroutineLauncher;
import androidx.databinding.ViewDataBinding;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import de.renralia.core.ui.view.GradientFab;
import de.renralia.core.ui.view.ShadowButton;

public final class WebScreenBinding extends WebPageBinding implements ClickHandler {

  /**
   * The scroll view, web view and content layout have no binding expressions, so they are found by
   * id into slots 3, 4 and 5. Slots 1 and 2 are the button and the floating button.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.webView, 4);
    sViewsWithIds.put(R.id.contentLayout, 5);
  }

  /**
   * Replaced by 0x2 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  public final ClickListener firstClickHandler;
  public final ClickListener secondClickHandler;

  public WebScreenBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds));
  }

  private WebScreenBinding(View view, Object[] bindings) {
    super(null, view, ((ShadowButton) bindings[1]), ((GradientFab) bindings[2]), ((LinearLayout) bindings[5]), ((ScrollView) bindings[3]), ((WebView) bindings[4]));
    ShadowButton button = (ShadowButton) bindings[1];
    GradientFab fab = (GradientFab) bindings[2];
    LinearLayout content = (LinearLayout) bindings[5];
    ScrollView scroll = (ScrollView) bindings[3];
    WebView web = (WebView) bindings[4];
    // Only the two bound views and the root carry data-binding tags to clear.
    this.shadowButton.setTag(null);
    this.gradientFab.setTag(null);
    ConstraintLayout root = (ConstraintLayout) bindings[0];
    root.setTag(null);
    setRootTag(view);
    // Id 1 is attached to the button and id 2 to the floating button, matching the branches in
    // onClick.
    firstClickHandler = new ClickListener(this, 1);
    secondClickHandler = new ClickListener(this, 2);
    invalidateAll();
  }

  /**
   * No LiveData is registered, so this never requests a rebind.
   */
  @Override
  public final boolean onFieldChange(int field, int value, Object obj) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Bit 0x2 is the only bit executeBindings acts on.
    synchronized(this) {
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
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    // The handlers are final, so attaching them once per full rebind is enough.
    if ((dirty & 0x2L) != 0) {
      this.shadowButton.setOnClickListener(firstClickHandler);
      this.gradientFab.setOnClickListener(secondClickHandler);
    }
  }

  /**
   * Any other id does nothing, and both branches do nothing while no view model is set. Reading
   * the view model here, not at bind time, means one set after binding is still used.
   */
  @Override
  public final void onClick(int pos) {
    if (pos == 1) {
      WelcomeDataProtectionViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        // Runs in the view model's scope on its network context.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getNetwork().context, null,
            new ConsentStateCoroutine(null, viewModel), 2);
      }
    } else if (pos == 2) {
      WelcomeDataProtectionViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        ScrollToEndEvent event = ScrollToEndEvent.INSTANCE;
        // Posts the shared event instance, so every scroll request sends the same object.
        viewModel.eventQueue.setValue(event);
      }
    }
  }

}
