/*
 * Routes a click to one of fifteen branches picked by type, casting owner and payload to the
 * classes that branch expects. Most branches forward the payload to an adapter's callback. Others
 * navigate, post a map focus event, toggle a switch, reorder favorites or navigate up.
 * AlertDialogFragment uses type 0 for its neutral button, and the three-argument constructor fixes
 * type 14, which falls to the default branch.
 */
package app.dialogs;

import app.biometric3.BaseToolbarFragment;
import app.carwash.flow.ActionSummary;
import app.consent.ConsentItem;
import app.core.FragmentNavigation;
import app.core.NavigationHelper;
import app.favorites.FavoriteAdapter;
import app.favorites.FavoriteHolder;
import app.ui.widgets.ItemViewModel;
import app.localize.IconState;
import app.settings.model.PriceState;
import app.links.LinkRequest;
import app.map.poi.ItemFocusEvent;
import app.map.poi.PoiViewModel;
import app.biometric2.model.SwitchState;
import switches.SwitchViewHolder;
import transactions.Transaction2;
import app.ui.adapter.BenefitAdapter;
import app.ui.adapter.BenefitTermAdapter;
import app.ui.adapter.PromotionAdapter;
import app.ui.binding2.ItemAdapter;
import app.ui.list.MainListAdapter;
import app.ui.messages.MessageAdapter;
import app.benefit.terms.BenefitTerm;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import de.renralia.MainActivity;
import de.renralia.ui.carwash.model.PoiInfoItem;
import de.renralia.ui.carwash.model.ProductDetailItem;
import de.renralia.ui.loyalty.model.BenefitItem;
import de.renralia.ui.loyalty.model.PromotionItem;
import de.renralia.ui.messages.model.Message;
import de.renralia.ui.payments.CarWashProductsFragment;
import de.renralia.ui.poi.MapFragment;
import de.renralia.ui.poi.model.PoiItem;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;

/** Click listener shared by several screens; {@code type} selects the action. */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int type;

    /**
     * This constructor always selects the default navigate-up branch, storing the activity as
     * owner and the NavController as payload.
     */
    public DispatchClickListener(MainActivity activity, NavController navController, Z7.w_2 configuration) {
        this.type = 14;
        this.owner = activity;
        this.payload = navController;
    }

    /**
     * owner and payload must have the classes the chosen branch casts to, or onClick throws
     * ClassCastException.
     */
    public DispatchClickListener(Object obj, int i2, Object obj2) {
        this.type = i2;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // Starts the neutral-button intent from the dialog fragment.
                NavigationHelper.startActivity((AlertDialogFragment) this.owner, (Intent) this.payload);
                return;
            case 1:
                ((BenefitTermAdapter) this.owner).onItemClick.invoke(((BenefitTerm) this.payload).detail);
                return;
            case 2:
                ((BenefitAdapter) this.owner).onItemClick.invoke((BenefitItem) this.payload);
                return;
            case 3:
                ((PromotionAdapter) this.owner).onItemClick.invoke((PromotionItem) this.payload);
                return;
            case 4:
                ((MessageAdapter) this.owner).onItemClick.invoke((Message) this.payload);
                return;
            case 5:
                CarWashProductsFragment carWashProductsFragment = (CarWashProductsFragment) this.owner;
                // The summary combines the current products' QR code, POI info and session id with
                // the tapped product, and the fragment then navigates with it.
                String qrCode = carWashProductsFragment.getViewModel().products.getQrCode();
                PoiInfoItem poiInfo = carWashProductsFragment.getViewModel().products.getPoiInfo();
                String sessionId = carWashProductsFragment.getViewModel().products.getSessionId();
                FragmentNavigation.navigate(carWashProductsFragment, new ActionSummary(qrCode, poiInfo, (ProductDetailItem) this.payload, sessionId));
                return;
            case 6:
                ((MainListAdapter) this.owner).source.invoke((Transaction2) this.payload);
                return;
            case 7:
                PoiViewModel poiViewModel = ((MapFragment) this.owner).getViewModel();
                // getClass() throws NullPointerException when the view model is null, before any
                // event is posted.
                poiViewModel.getClass();
                PoiItem poiItem = (PoiItem) this.payload;
                // Setting the events value publishes a focus request for the tapped POI. setValue
                // needs the main thread, which is where clicks arrive.
                poiViewModel.events.setValue(new ItemFocusEvent(poiItem));
                return;
            case 8:
                ((app.ui.list2.ItemAdapter) this.owner).presenter.invoke((IconState) this.payload);
                return;
            case 9:
                ((MainListAdapter) this.owner).source.invoke((LinkRequest) this.payload);
                return;
            case 10:
                ((MainListAdapter) this.owner).source.invoke((PriceState) this.payload);
                return;
            case 11:
                // The owner is only null-checked. The tap flips the holder's switch, which fires
                // whatever change listener the switch carries.
                SwitchState switchState = (SwitchState) this.owner;
                switchState.getClass();
                SwitchCompat switchCompat = ((SwitchViewHolder) this.payload).binding.toggle;
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            case 12:
                ItemViewModel itemViewModel = ((FavoriteHolder) this.owner).binding.item;
                // Nothing happens for an unbound holder or for an item whose id is marked not
                // removable.
                if (itemViewModel != null && !itemViewModel.id.isNotRemovable()) {
                    // Toggle the pin and move the item right after the last pinned one
                    FavoriteAdapter favoriteAdapter = (FavoriteAdapter) this.payload;
                    ArrayList<ItemViewModel> arrayList = favoriteAdapter.items;
                    int indexOf = arrayList.indexOf(itemViewModel);
                    arrayList.remove(itemViewModel);
                    itemViewModel.pinned = !itemViewModel.pinned;
                    // The scan runs backwards over the list after removal. Calling nextIndex()
                    // after previous() gives the index of the element just returned, so lastPinned
                    // is the last pinned index, or -1 when none is pinned, which makes the target
                    // 0.
                    ListIterator<ItemViewModel> listIterator = arrayList.listIterator(arrayList.size());
                    int lastPinned;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            lastPinned = -1;
                            break;
                        }
                        if (listIterator.previous().pinned) {
                            lastPinned = listIterator.nextIndex();
                            break;
                        }
                    }
                    int indexOf2 = lastPinned + 1;
                    FavoriteAdapter observable = favoriteAdapter;
                    // Example with A and B pinned in [A, B, C, D]. Tapping C removes it and pins
                    // it; B is found at 1, so the target is 2, C's old index, and C is re-added
                    // there with a change notification. Tapping A removes it and unpins it; B is
                    // found at 0, so the target is 1, and a removal at 0 and an insertion at 1 are
                    // notified.
                    if (indexOf == indexOf2) {
                        arrayList.add(indexOf2, itemViewModel);
                        observable.notifyItemRangeChanged(indexOf, 1, null);
                    } else {
                        observable.notifyItemRangeRemoved(indexOf, 1);
                        arrayList.add(indexOf2, itemViewModel);
                        observable.notifyItemRangeInserted(indexOf2, 1);
                    }
                    // The callback receives the same list object the adapter holds.
                    favoriteAdapter.onItemsChanged.invoke(arrayList);
                    return;
                }
                return;
            case 13:
                ConsentItem consentItem = (ConsentItem) this.owner;
                consentItem.getClass();
                ((ItemAdapter) this.payload).onActionTriggered.invoke(consentItem);
                return;
            default:
                // Navigate up unless the current screen handles it itself
                MainActivity mainActivity = (MainActivity) this.owner;
                Object current;
                try {
                    // The current screen is the primary navigation fragment of the activity's
                    // primary navigation fragment. A missing level at either step leaves it null.
                    Fragment primaryFragment = mainActivity.getSupportFragmentManager().getPrimaryNavigationFragment();
                    if (primaryFragment != null) {
                        FragmentManager childManager = primaryFragment.getChildFragmentManager();
                        if (childManager != null) {
                            current = childManager.getPrimaryNavigationFragment();
                        } else {
                            current = null;
                        }
                    } else {
                        current = null;
                    }
                } catch (Exception e) {
                    // The exception is handed to Wa.d_2.a.d, and current becomes Unit.INSTANCE.
                    // That is not a BaseToolbarFragment, so navigating up still happens.
                    Wa.d_2.a.d(e);
                    current = Unit.INSTANCE;
                }
                if (current instanceof BaseToolbarFragment) {
                    // A screen whose shouldShowMenu() returns true consumes the click with no
                    // navigation. Other toolbar screens get prepareNavigateUp first.
                    if (((BaseToolbarFragment) current).shouldShowMenu()) {
                        return;
                    }
                    FragmentNavigation.prepareNavigateUp((Fragment) current);
                }
                NavController navController = (NavController) this.payload;
                navController.getCurrentDestination();
                // Screens that are not a BaseToolbarFragment, including a null result, go straight
                // to navigateUp.
                navController.navigateUp();
                return;
        }
    }
}
