/*
 * Fills a point-of-interest card from a PoiItem: name, distance, open-state text and color,
 * address, phone, and one label per service, attached or not by its flag. The divider and distance
 * text are hidden when there are no prices. setPoiItem stores the item, sets bit 0x1 and requests
 * a rebind, and invalidateAll sets 0x2. executeBindings reads every value when either bit is set
 * and writes all views in one pass. No field is observed, so onFieldChange never reports a change.
 */
package app.ui.binding;

import app.flow.BindingAdapters;
import app.logcat.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import de.renralia.core.ui.view.CheckBoxCompat;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowEndDrawableButton;
import de.renralia.data.api.model.poi.PoiPrice;
import de.renralia.ui.poi.model.PoiItem;

import androidx.databinding.ViewDataBinding;

public final class PoiItemBindingImpl extends PoiItemBaseBinding2 {

  public static final SparseIntArray SPARSE_VIEW_IDS;
  static {
    // Seven ids fill slots 26 to 32 of the 33-slot array. Of these, only slots 27, 28, 30 and 31
    // are kept, passed to the base as the check box, the expand button and the two rows.
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(2131362256, 26);
    SPARSE_VIEW_IDS.put(2131362037, 27);
    SPARSE_VIEW_IDS.put(2131362001, 28);
    SPARSE_VIEW_IDS.put(2131362115, 29);
    SPARSE_VIEW_IDS.put(2131362293, 30);
    SPARSE_VIEW_IDS.put(2131362294, 31);
    SPARSE_VIEW_IDS.put(2131361944, 32);
  }
  // views
  public final LocalizedTextView dhlText;
  public final LocalizedTextView eChargingText;
  public final LocalizedTextView atmText;
  public final LocalizedTextView deliveryText;
  public final LocalizedTextView hydrogenText;
  public final LocalizedTextView wcText;
  public final LocalizedTextView bistroText;
  public final LocalizedTextView carWashText;
  public final LocalizedTextView digitalCarWashText;
  public final LocalizedTextView vacuumCleanerText;
  public final LocalizedTextView distanceValue;
  public final LocalizedTextView highPressureText;
  public final LocalizedTextView washingBoxesText;
  public final LocalizedTextView transporterWashText;
  public final LocalizedTextView lpgText;
  public final LocalizedTextView lkwDieselText;
  public final LocalizedTextView cngText;
  public final LocalizedTextView openStateValue;
  public final LocalizedTextView addressValue;
  public final View divider;
  public final LocalizedTextView adBlueText;

  public PoiItemBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(root, 33, null, SPARSE_VIEW_IDS));
  }

  private PoiItemBindingImpl(View root, Object[] bindings) {
    // Slots 1 to 25 are found by binding tags. Slots 1, 5, 7 and 8 are the base's name, open,
    // distance and address texts, and slots 2 to 4, 6 and 9 to 25 become the fields set below.
    // Slot 0 is the root NestedScrollView.
    super(null, root, (ShadowEndDrawableButton) bindings[28], (CheckBoxCompat) bindings[27], (LocalizedTextView) bindings[1], (LinearLayout) bindings[30], (LinearLayout) bindings[31], (LocalizedTextView) bindings[5], (LocalizedTextView) bindings[8], (LocalizedTextView) bindings[7]);
    this.nameText.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.dhlText = (LocalizedTextView) bindings[10];
    this.dhlText.setTag(null);
    this.eChargingText = (LocalizedTextView) bindings[11];
    this.eChargingText.setTag(null);
    this.atmText = (LocalizedTextView) bindings[12];
    this.atmText.setTag(null);
    this.deliveryText = (LocalizedTextView) bindings[13];
    this.deliveryText.setTag(null);
    this.hydrogenText = (LocalizedTextView) bindings[14];
    this.hydrogenText.setTag(null);
    this.wcText = (LocalizedTextView) bindings[15];
    this.wcText.setTag(null);
    this.bistroText = (LocalizedTextView) bindings[16];
    this.bistroText.setTag(null);
    this.carWashText = (LocalizedTextView) bindings[17];
    this.carWashText.setTag(null);
    this.digitalCarWashText = (LocalizedTextView) bindings[18];
    this.digitalCarWashText.setTag(null);
    this.vacuumCleanerText = (LocalizedTextView) bindings[19];
    this.vacuumCleanerText.setTag(null);
    this.distanceValue = (LocalizedTextView) bindings[2];
    this.distanceValue.setTag(null);
    this.highPressureText = (LocalizedTextView) bindings[20];
    this.highPressureText.setTag(null);
    this.washingBoxesText = (LocalizedTextView) bindings[21];
    this.washingBoxesText.setTag(null);
    this.transporterWashText = (LocalizedTextView) bindings[22];
    this.transporterWashText.setTag(null);
    this.lpgText = (LocalizedTextView) bindings[23];
    this.lpgText.setTag(null);
    this.lkwDieselText = (LocalizedTextView) bindings[24];
    this.lkwDieselText.setTag(null);
    this.cngText = (LocalizedTextView) bindings[25];
    this.cngText.setTag(null);
    this.openStateValue = (LocalizedTextView) bindings[3];
    this.openStateValue.setTag(null);
    this.addressValue = (LocalizedTextView) bindings[4];
    this.addressValue.setTag(null);
    divider = (View) bindings[6];
    this.divider.setTag(null);
    this.adBlueText = (LocalizedTextView) bindings[9];
    this.adBlueText.setTag(null);
    this.openText.setTag(null);
    this.addressText.setTag(null);
    this.distanceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(
    final int index,
    final int fieldId,
    final Object obj
  ) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // A null item leaves every string null and every flag false, so all service labels are
    // detached. Since prices and phone are then null, the divider, distance text and phone text
    // are gone.
    PoiItem vmPoiItem = poiItem;
    String addressPhone = null;
    int openStateTextColor = 0;
    boolean addressPhoneNull = false;
    boolean addressImpl8PricesNull = false;
    String vmName = null;
    String vmOpenStateText = null;
    String vmDistance = null;
    String vmAddress = null;
    boolean addressImpl6HasCarWashService = false;
    boolean addressImpl2HasCNGService = false;
    boolean addressImpl4HasLKWDieselService = false;
    boolean addressImpl9HasDhlService = false;
    boolean addressImpl14HasAtmService = false;
    boolean addressImpl12HasVacuumCleanerService = false;
    boolean addressImpl14HasWCService = false;
    boolean addressImpl16HasHydrogenService = false;
    boolean addressImpl8HasBistroService = false;
    boolean addressImpl10HasLPGService = false;
    boolean addressImpl20HasAdBlueService = false;
    boolean addressImpl22HasEChargingStationService = false;
    boolean addressImpl30HasHighPreasureService = false;
    boolean addressImpl24HasWashingBoxesService = false;
    boolean addressImpl32HasDeliveryServiceService = false;
    boolean addressImpl28HasDigitalCarWash = false;
    boolean addressImpl26HasTransporterWashService = false;
    if ((dirtyFlags & 0x3L) != 0) {
      PoiPrice[] addressPrices = null;
      Boolean vmIsOpen = null;
      if (vmPoiItem != null) {
        addressImpl6HasCarWashService = vmPoiItem.getHasCarWashService();
        addressImpl2HasCNGService = vmPoiItem.getHasCNGService();
        addressPhone = vmPoiItem.getPhone();
        addressImpl4HasLKWDieselService = vmPoiItem.getHasLKWDieselService();
        addressImpl9HasDhlService = vmPoiItem.getHasDhlService();
        vmAddress = vmPoiItem.getAddress();
        addressImpl14HasAtmService = vmPoiItem.getHasAtmService();
        addressImpl12HasVacuumCleanerService = vmPoiItem.getHasVacuumCleanerService();
        addressImpl14HasWCService = vmPoiItem.getHasWCService();
        addressImpl16HasHydrogenService = vmPoiItem.getHasHydrogenService();
        addressImpl8HasBistroService = vmPoiItem.getHasBistroService();
        addressPrices = vmPoiItem.getPrices();
        addressImpl10HasLPGService = vmPoiItem.getHasLPGService();
        addressImpl20HasAdBlueService = vmPoiItem.getHasAdBlueService();
        addressImpl22HasEChargingStationService = vmPoiItem.getHasEChargingStationService();
        vmOpenStateText = vmPoiItem.getOpenStateText();
        vmName = vmPoiItem.getName();
        addressImpl30HasHighPreasureService = vmPoiItem.getHasHighPreasureService();
        vmDistance = vmPoiItem.getDistance();
        vmIsOpen = vmPoiItem.isOpen();
        addressImpl24HasWashingBoxesService = vmPoiItem.getHasWashingBoxesService();
        addressImpl32HasDeliveryServiceService = vmPoiItem.getHasDeliveryServiceService();
        addressImpl28HasDigitalCarWash = vmPoiItem.getHasDigitalCarWash();
        addressImpl26HasTransporterWashService = vmPoiItem.getHasTransporterWashService();
      }
      // Both null checks are taken once here and reused below; prices only decide visibility and
      // are never shown.
      addressPhoneNull = addressPhone == null;
      addressImpl8PricesNull = addressPrices == null;
      // safeUnbox turns a null open state into false, so an unknown state gets the same color as a
      // closed one.
      boolean isOpenUnboxed = ViewDataBinding.safeUnbox(vmIsOpen);
      // Bit 0x4 marks a present phone and 0x8 a missing one. Both are set only on the local copy,
      // and 0x4 gates the emptiness check below.
      if ((dirtyFlags & 0x3L) != 0) {
        if (addressPhoneNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (isOpenUnboxed) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // The color is resolved through openStateValue: the first resource when open, the second
      // when closed or unknown.
      openStateTextColor = ViewDataBinding.getColorFromResource(this.openStateValue, isOpenUnboxed ? 2131099785 : 2131100489);
    }
    // the phone is only checked for emptiness when it is not null
    boolean addressPhoneEmpty = (dirtyFlags & 0x4L) != 0 && addressPhone != null ? addressPhone.isEmpty() : false;
    // The phone text is hidden when the phone is null or empty. A null phone sets
    // addressPhoneNull; for "" bit 0x4 is set and isEmpty gives true; any other phone leaves the
    // text shown.
    boolean showDividerANDAddressPhoneNull = ((dirtyFlags & 0x3L) != 0) ? ((addressPhoneNull) ? (true) : (addressPhoneEmpty)) : false;
    // Views are written only when the item changed or the binding was invalidated; a pass with
    // neither bit set changes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setText(this.nameText, vmName);
      // Each service label is driven by exactly one flag from the item.
      ViewUtils.setAttached(this.dhlText, addressImpl9HasDhlService);
      ViewUtils.setAttached(this.eChargingText, addressImpl22HasEChargingStationService);
      ViewUtils.setAttached(this.atmText, addressImpl14HasAtmService);
      ViewUtils.setAttached(this.deliveryText, addressImpl32HasDeliveryServiceService);
      ViewUtils.setAttached(this.hydrogenText, addressImpl16HasHydrogenService);
      ViewUtils.setAttached(this.wcText, addressImpl14HasWCService);
      ViewUtils.setAttached(this.bistroText, addressImpl8HasBistroService);
      ViewUtils.setAttached(this.carWashText, addressImpl6HasCarWashService);
      ViewUtils.setAttached(this.digitalCarWashText, addressImpl28HasDigitalCarWash);
      ViewUtils.setAttached(this.vacuumCleanerText, addressImpl12HasVacuumCleanerService);
      BindingAdapters.setText(this.distanceValue, vmDistance);
      ViewUtils.setAttached(this.highPressureText, addressImpl30HasHighPreasureService);
      ViewUtils.setAttached(this.washingBoxesText, addressImpl24HasWashingBoxesService);
      ViewUtils.setAttached(this.transporterWashText, addressImpl26HasTransporterWashService);
      ViewUtils.setAttached(this.lpgText, addressImpl10HasLPGService);
      ViewUtils.setAttached(this.lkwDieselText, addressImpl4HasLKWDieselService);
      ViewUtils.setAttached(this.cngText, addressImpl2HasCNGService);
      BindingAdapters.setText(this.openStateValue, vmOpenStateText);
      this.openStateValue.setTextColor(openStateTextColor);
      BindingAdapters.setText(this.addressValue, vmAddress);
      // The divider and the distance text depend only on whether prices are null, not on whether
      // the array is empty.
      ViewUtils.setGone(this.divider, addressImpl8PricesNull);
      ViewUtils.setAttached(this.adBlueText, addressImpl20HasAdBlueService);
      // openText repeats the open-state text shown in openStateValue, and addressText shows the
      // phone, not the address.
      BindingAdapters.setText(this.openText, vmOpenStateText);
      BindingAdapters.setText(this.addressText, addressPhone);
      ViewUtils.setGone(this.addressText, showDividerANDAddressPhoneNull);
      ViewUtils.setGone(this.distanceText, addressImpl8PricesNull);
    }
  }
  // Dirty flag.
  public long dirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone is enough, since executeBindings treats 0x1 and 0x2 alike under mask 0x3.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setPoiItem(final PoiItem poiItem
  ) {
    // The item is stored before the bit is set, so the scheduled pass reads the new item. Property
    // id 7 is then announced to this binding's observers, and a rebind is requested.
    this.poiItem = poiItem;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

}
