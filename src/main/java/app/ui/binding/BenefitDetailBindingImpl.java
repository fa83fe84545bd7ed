/*
 * Binds a benefit detail screen to a BenefitDetailViewModel: the expiry text, a one-time-code
 * banner and image, the code shown through one of three included layouts (QR, barcode or plain
 * code), and a list of links. Dirty bits drive executeBindings: invalidateAll sets 0x4, and a
 * change in the links LiveData sets 0x1 through onFieldChange; masks 6 and 7 pick what to refresh.
 * Values for the includes are written into their fields, marked dirty and flushed at the end of
 * the same pass. Invalidation, pending checks and the lifecycle owner are forwarded to all three
 * includes.
 */
package app.ui.binding;

import app.flow.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowLinearLayout;
import de.renralia.data.api.model.loyalty.BarcodeType;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.benefit.loader.BenefitDetailViewModel;
import app.benefit.loader.ErrorMessageEvent;
import app.logcat.ViewUtils;

import java.util.List;

public final class BenefitDetailBindingImpl extends BenefitDetailBaseBinding2 implements ClickHandler {

  public static final IncludedLayouts mIncludes;
  public static final SparseIntArray mViewsWithIds;
  static {
    // There are sixteen slots. Slots 5, 6 and 7 are frames that each include one layout, whose
    // bindings land in slots 9, 10 and 11. The four ids below fill slots 12 to 15, which no field
    // here reads.
    mIncludes = new IncludedLayouts(16);
    mIncludes.setIncludes(5, 
            new int[] {9},
            new int[] {2131558597},
            new String[] {"view_benefit_qrcode"});
    mIncludes.setIncludes(6, 
            new int[] {10},
            new int[] {2131558593},
            new String[] {"view_benefit_barcode"});
    mIncludes.setIncludes(7, 
            new int[] {11},
            new int[] {2131558594},
            new String[] {"view_benefit_code"});
    mViewsWithIds = new SparseIntArray();
    mViewsWithIds.put(2131362256, 12);
    mViewsWithIds.put(2131362601, 13);
    mViewsWithIds.put(2131362151, 14);
    mViewsWithIds.put(2131362625, 15);
  }
  // views
  public final ShadowLinearLayout shadowContainer;
  public final FrameLayout qrFrame;
  public final QrCodeBinding includeQrCode;
  public final FrameLayout barcodeFrame;
  public final BarCodeBinding barcodeBinding;
  public final FrameLayout codeFrame;
  public final ClickableTextBinding codeBinding;
  // listeners
  public final ClickListener callback;

  public BenefitDetailBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(root, 16, mIncludes, mViewsWithIds));
  }

  private BenefitDetailBindingImpl(View root, Object[] bindings) {
    // Slot 0 is the root NestedScrollView, slot 1 the image, slot 2 the code title, slot 3 the
    // title and slot 8 the list.
    super(null, root, (LocalizedTextView) bindings[3], (RecyclerView) bindings[8], (NestedScrollView) bindings[0], (ImageView) bindings[1], (LocalizedTextView) bindings[2]);
    this.title.setTag(null);
    this.list.setTag(null);
    shadowContainer = (ShadowLinearLayout) bindings[4];
    this.shadowContainer.setTag(null);
    qrFrame = (FrameLayout) bindings[5];
    this.qrFrame.setTag(null);
    includeQrCode = (QrCodeBinding) bindings[9];
    // Each include is registered as contained only when it was found, so its rebind requests go
    // through this binding.
    if (includeQrCode != null) {
      setContainedBinding(includeQrCode);
    }
    barcodeFrame = (FrameLayout) bindings[6];
    this.barcodeFrame.setTag(null);
    barcodeBinding = (BarCodeBinding) bindings[10];
    if (barcodeBinding != null) {
      setContainedBinding(barcodeBinding);
    }
    codeFrame = (FrameLayout) bindings[7];
    this.codeFrame.setTag(null);
    codeBinding = (ClickableTextBinding) bindings[11];
    if (codeBinding != null) {
      setContainedBinding(codeBinding);
    }
    this.scrollView.setTag(null);
    this.image.setTag(null);
    this.codeTitle.setTag(null);
    setRootTag(root);
    // listeners
    callback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(
    final int index,
    final int fieldId,
    final Object obj
  ) {
    switch (index) {
      case 0 :
        return onChangeViewModelLinks((MutableLiveData) obj, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLinks(
          MutableLiveData vmLinks,
          int fieldId
  ) {
    // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1; any other field id is
    // reported as not handled.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void onClick(final int sourceId) {
    // A tap posts the code wrapped in an ErrorMessageEvent. It does nothing when either the view
    // model or its code is null, and sourceId is not used.
    final BenefitDetailViewModel vm = viewModel;
    if (vm != null) {
      final String code = vm.getCode();
      if (code != null) {
        final ErrorMessageEvent event = new ErrorMessageEvent(code);
        vm.events.setValue(event);
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BenefitDetailViewModel vm = viewModel;
    int vmBarcodeFormat = 0;
    boolean isCode = false;
    boolean isHtml = false;
    boolean vmOneTimeCode = false;
    boolean isQr = false;
    String vmCode = null;
    List linkList = null;
    boolean linksListIsEmpty = false;
    String vmExpirationDateFormatted = null;
    BarcodeType vmCodeType = null;
    int vmBenefitCodeTitleText = 0;
    // Mask 7 covers all three bits, and mask 6 covers 0x2 and 0x4. For example, a links change
    // alone sets 0x1; since 0x1 & 6 is 0, only the links are re-read and the list visibility
    // refreshed.
    if ((dirtyFlags & 7L) != 0) {
      if ((dirtyFlags & 6L) != 0) {
        vmCodeType = vm != null ? (BarcodeType) vm.codeType.getValue() : vmCodeType;
        vmBarcodeFormat = vm != null ? ((Number) vm.barcodeFormat.getValue()).intValue() : vmBarcodeFormat;
        vmCode = vm != null ? vm.getCode() : vmCode;
        // With no code type, all three flags stay false, so every code frame is passed false for
        // visibility.
        if (vmCodeType != null) {
          isCode = vmCodeType.isBarcode();
          isHtml = vmCodeType.isPlainText();
          isQr = vmCodeType.isQrCode();
        }
        if (vm != null) {
          // Without a view model or detail, the one-time flag stays false, the expiry text stays
          // null and the title key stays 0.
          if (vm.detail != null) {
            vmOneTimeCode = vm.detail.getOneTimeCode();
            vmExpirationDateFormatted = vm.detail.getExpirationDateFormatted();
            vmBenefitCodeTitleText = vm.detail.getBenefitCodeTitleText();
          }
        }
      }
      // Update Observable resources.
      updateRegistration(
        0,
        vm != null ? vm.links : null
      );
      // The updateRegistration call above ties slot 0 to the current links LiveData, so a later
      // change in it calls onFieldChange with index 0.
      if (vm != null) {
        if (vm.links != null) {
          linkList = (List) vm.links.getValue();
        }
      }
      // A null list counts as not empty, so the list is gone only when a list is present and has
      // no items.
      if (linkList != null) {
        linksListIsEmpty = linkList.isEmpty();
      }
    }
    if ((dirtyFlags & 6L) != 0) {
      BindingAdapters.setText(this.title, vmExpirationDateFormatted);
      ViewUtils.setVisible(shadowContainer, vmOneTimeCode);
      ViewUtils.setVisible(qrFrame, isQr);
      // Evaluate sub-binding.
      this.includeQrCode.qrValue = vmCode;
      // Each sub-binding update writes the value into the include's field, sets its dirty bit
      // under the include's own lock and requests a rebind. The executePendingBindings calls at
      // the end apply it in this same pass.
      synchronized (this.includeQrCode) {
        this.includeQrCode.dirtyFlags |= 0x1L;
      }
      this.includeQrCode.notifyPropertyChanged(13);
      this.includeQrCode.requestRebind();
      ViewUtils.setVisible(barcodeFrame, isCode);
      // Evaluate sub-binding.
      this.barcodeBinding.barcodeType = vmBarcodeFormat;
      synchronized (this.barcodeBinding) {
        this.barcodeBinding.mDirtyFlags |= 0x1L;
      }
      this.barcodeBinding.notifyPropertyChanged(1);
      this.barcodeBinding.requestRebind();
      // Evaluate sub-binding.
      this.barcodeBinding.barcodeText = vmCode;
      synchronized (this.barcodeBinding) {
        this.barcodeBinding.mDirtyFlags |= 0x2L;
      }
      this.barcodeBinding.notifyPropertyChanged(13);
      this.barcodeBinding.requestRebind();
      ViewUtils.setVisible(codeFrame, isHtml);
      // Evaluate sub-binding.
      this.codeBinding.setLabelText(vmCode);
      // INVISIBLE rather than GONE keeps the image's space in the layout when there is no one-time
      // code.
      this.image.setVisibility(vmOneTimeCode ? View.VISIBLE : View.INVISIBLE);
      ViewUtils.setTextKey(this.codeTitle, vmBenefitCodeTitleText);
    }
    if ((dirtyFlags & 7L) != 0) {
      ViewUtils.setGone(this.list, linksListIsEmpty);
    }
    // The callback is a final field that never changes, so it is passed to the include only on
    // full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
      // Evaluate sub-binding.
      this.codeBinding.setClickHandler(callback);
    }
    // These calls run after every sub-binding field is set, so each include shows the new code
    // values before this pass returns.
    includeQrCode.executePendingBindings();
    barcodeBinding.executePendingBindings();
    codeBinding.executePendingBindings();
  }
  // Dirty flag.
  public long dirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    // Passing invalidation down makes the included layouts rebind fully too.
    includeQrCode.invalidateAll();
    barcodeBinding.invalidateAll();
    codeBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts as pending for this binding.
    if (includeQrCode.hasPendingBindings()) {
      return true;
    }
    if (barcodeBinding.hasPendingBindings()) {
      return true;
    }
    if (codeBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the includes observe LiveData with the same lifecycle as this
    // screen.
    includeQrCode.setLifecycleOwner(lifecycleOwner);
    barcodeBinding.setLifecycleOwner(lifecycleOwner);
    codeBinding.setLifecycleOwner(lifecycleOwner);
  }
}
