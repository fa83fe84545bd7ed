/*
 * Binds a bottom navigation bar. It marks the tab named by NavigationState.selectedItem as
 * selected and turns clicks on six views into ConsentType callbacks. bindItem stores the state,
 * sets bit 2 and requests a rebind, while invalidateAll, called once by the constructor, sets bit
 * 4. executeBindings updates the selected state of eight views when either bit is set, and
 * attaches the six click listeners only on bit 4. Each listener carries an id from 1 to 6, which
 * onClick maps to a ConsentType and passes to itemCallbacks, read when the click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import callbacks.ItemCallbacks;
import app.navigation2.ConsentType;
import app.navigation2.NavigationState;
import de.renralia.core.ui.view.LocalizedTextView;

public final class BottomNavigationBinding extends ListItemBinding implements ClickHandler {
    public final ClickListener onNavLoyaltyClick;
    public final ClickListener onNavHomeClick;
    public final ClickListener onNavFuelClick;
    public final ClickListener onNavScanClick;
    public final ClickListener onNavTransactionsClick;
    public final ClickListener onNavScanFirstClick;
    public long dirtyFlags = -1;
    /**
     * Maps layout view ids to slots 15 through 18 of the 19-slot bindings array. The lower slots
     * are found by their binding tags.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(2131362705, 15);
        ID_MAP.put(2131362251, 16);
        ID_MAP.put(2131362510, 17);
        ID_MAP.put(2131362657, 18);
    }

    public BottomNavigationBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 19, null, ID_MAP));
    }

    // Receives the views mapped once from the layout.
    private BottomNavigationBinding(View view, Object[] bindings) {
        // The order of these casts must match ListItemBinding's constructor parameters, since each
        // slot is assigned to a view field by position.
        super((Object) null, view, (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[5], (LottieAnimationView) bindings[16], (ImageView) bindings[3], (LottieAnimationView) bindings[9], (LottieAnimationView) bindings[17], (View) bindings[14], (View) bindings[10], (View) bindings[13], (View) bindings[12], (View) bindings[11], (LocalizedTextView) bindings[8], (LocalizedTextView) bindings[2], (LocalizedTextView) bindings[6], (LocalizedTextView) bindings[4]);
        LocalizedTextView localizedTextView = (LocalizedTextView) bindings[18];
        View view2 = (View) bindings[15];
        this.leadingIcon.setTag((Object) null);
        this.trailingIcon.setTag((Object) null);
        this.badgeIcon.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.loadingAnimation.setTag((Object) null);
        this.dividerTop.setTag((Object) null);
        this.dividerBottom.setTag((Object) null);
        this.spacerView.setTag((Object) null);
        this.highlightView.setTag((Object) null);
        this.backgroundView.setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.tertiaryText.setTag((Object) null);
        this.captionText.setTag((Object) null);
        setRootTag(view);
        // onClick switches on these ids: 1 and 4 both lead to SCAN, 2 to HOME, 3 to TRANSACTIONS,
        // 5 to LOYALTY and 6 to FUEL_STATIONS.
        this.onNavLoyaltyClick = new ClickListener(this, 5);
        this.onNavHomeClick = new ClickListener(this, 2);
        this.onNavFuelClick = new ClickListener(this, 6);
        this.onNavScanClick = new ClickListener(this, 4);
        this.onNavTransactionsClick = new ClickListener(this, 3);
        this.onNavScanFirstClick = new ClickListener(this, 1);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void onClick(int i) {
        // An id outside 1 to 6 falls through every branch and does nothing. A null itemCallbacks
        // also drops the click.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                ItemCallbacks itemCallbacks = this.itemCallbacks;
                                if (itemCallbacks != null) {
                                    itemCallbacks.onItemClick(ConsentType.FUEL_STATIONS);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        ItemCallbacks itemCallbacks2 = this.itemCallbacks;
                        if (itemCallbacks2 != null) {
                            itemCallbacks2.onItemClick(ConsentType.LOYALTY);
                            return;
                        }
                        return;
                    }
                    ItemCallbacks itemCallbacks3 = this.itemCallbacks;
                    if (itemCallbacks3 != null) {
                        itemCallbacks3.onItemClick(ConsentType.SCAN);
                        return;
                    }
                    return;
                }
                ItemCallbacks itemCallbacks4 = this.itemCallbacks;
                if (itemCallbacks4 != null) {
                    itemCallbacks4.onItemClick(ConsentType.TRANSACTIONS);
                    return;
                }
                return;
            }
            ItemCallbacks itemCallbacks5 = this.itemCallbacks;
            if (itemCallbacks5 != null) {
                itemCallbacks5.onItemClick(ConsentType.HOME);
                return;
            }
            return;
        }
        // Id 1 is the listener on loadingAnimation, and it reports SCAN just like id 4.
        ItemCallbacks itemCallbacks6 = this.itemCallbacks;
        if (itemCallbacks6 != null) {
            itemCallbacks6.onItemClick(ConsentType.SCAN);
        }
    }

    // Applies pending changes: marks the selected tab and wires the click listeners.
    @Override
    public final void executeBindings() {
        boolean home;
        boolean fuelStations;
        boolean transactions;
        boolean loyalty;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavigationState value = this.item;
        // Bit 2 comes from bindItem and bit 4 from invalidateAll. A null item gives a null type,
        // which matches no tab, so every view below is cleared.
        ConsentType consentType = ((flags & 6) != 0 && value != null) ? value.selectedItem : null;
        // Each tab is one equality test, so at most one of the four is true. SCAN matches none of
        // them, so selecting it leaves every tab unselected.
        if ((6 & flags) != 0) {
            if (consentType == ConsentType.HOME) {
                home = true;
            } else {
                home = false;
            }
            if (consentType == ConsentType.FUEL_STATIONS) {
                fuelStations = true;
            } else {
                fuelStations = false;
            }
            if (consentType == ConsentType.TRANSACTIONS) {
                transactions = true;
            } else {
                transactions = false;
            }
            if (consentType == ConsentType.LOYALTY) {
                loyalty = true;
            } else {
                loyalty = false;
            }
        } else {
            fuelStations = false;
            transactions = false;
            loyalty = false;
            home = false;
        }
        if ((6 & flags) != 0) {
            // Each tab drives an icon and a text view: fuel stations uses leadingIcon and
            // primaryText, home uses trailingIcon and secondaryText, loyalty uses badgeIcon and
            // tertiaryText, and transactions uses statusIcon and captionText. For example,
            // selectedItem HOME selects trailingIcon and secondaryText and clears the other six.
            this.leadingIcon.setSelected(fuelStations);
            this.trailingIcon.setSelected(home);
            this.badgeIcon.setSelected(loyalty);
            this.statusIcon.setSelected(transactions);
            this.primaryText.setSelected(fuelStations);
            this.secondaryText.setSelected(home);
            this.tertiaryText.setSelected(loyalty);
            this.captionText.setSelected(transactions);
        }
        // Only the full-invalidate bit attaches listeners, so a bindItem alone never re-wires
        // them.
        if ((flags & 4) != 0) {
            // loadingAnimation gets id 1 and highlightView gets id 4, so both report SCAN.
            // dividerTop reports fuel stations, dividerBottom home, spacerView loyalty and
            // backgroundView transactions.
            this.loadingAnimation.setOnClickListener(this.onNavScanFirstClick);
            this.dividerTop.setOnClickListener(this.onNavFuelClick);
            this.dividerBottom.setOnClickListener(this.onNavHomeClick);
            this.spacerView.setOnClickListener(this.onNavLoyaltyClick);
            this.highlightView.setOnClickListener(this.onNavScanClick);
            this.backgroundView.setOnClickListener(this.onNavTransactionsClick);
        }
    }

    @Override
    public final void bindItem(NavigationState navigationState) {
        this.item = navigationState;
        synchronized (this) {
            // OR keeps any pending full-invalidate bit, so an early bindItem does not cancel the
            // listener wiring.
            this.dirtyFlags |= 2;
        }
        // Property id 12 is reported to any registered property-change callbacks. requestRebind
        // then schedules the pass that applies bit 2.
        notifyPropertyChanged(12);
        requestRebind();
    }

    /** The tab clicks read itemCallbacks when they happen, so setting it needs no rebind. */
    public final void setItemCallbacks(ItemCallbacks itemCallbacks) {
        this.itemCallbacks = itemCallbacks;
    }
}
