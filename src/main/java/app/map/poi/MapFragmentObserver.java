/*
 * Handles values the map screen observes, with kind choosing the branch. Kind 0 copies a Boolean
 * into the sheet's draggable flag, kind 1 redraws POI markers from an item list, and any other
 * kind dispatches a UiEvent to the fragment's map, camera, sheets, views and view model. The event
 * branch relies on state shared through MapFragment and PoiViewModel. isSearchActive separates
 * list mode from single-item search mode. selectedIndex carries a sheet state from the idle event
 * to the empty event. searchFilter holds a snapshot taken by the failed event, which the loading
 * event restores and clears. A null binding, behavior or map skips the steps that need it.
 */
package app.map.poi;

import androidx.databinding.DataBindingUtil;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.core.FragmentNavigation;
import app.core.NavigationHelper;
import app.dialogs.DispatchClickListener;
import app.logcat.IntentFactory;
import app.poi.OpenHourItem;
import app.poi.SavedSearchState;
import app.ui.binding.PoiItemBaseBinding2;
import app.ui.binding.PoiPriceBinding;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.TextPairBinding;
import ui.style.DrawableUtils;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;

import de.renralia.core.ui.view.CheckBoxCompat;
import de.renralia.core.ui.view.behavior.AnchorSheetBehavior;
import de.renralia.data.api.model.poi.PoiPrice;
import de.renralia.ui.poi.MapFragment;
import de.renralia.ui.poi.model.PoiItem;


import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class MapFragmentObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 and 1 are fixed cases; every other value falls to the UiEvent branch.
     */
    public final int kind;
    public final MapFragment fragment;

    public MapFragmentObserver(MapFragment mapFragment, int n) {
        super(1);
        this.kind = n;
        this.fragment = mapFragment;
    }

    @Override
    public final Object invoke(Object i) {
        switch (this.kind) {
            case 0: {
                Boolean _it = (Boolean) (i);
                AnchorSheetBehavior anchorSheetBehavior = fragment.sheetBehavior;
                // A null behavior, as after ViewDestroyAction kind 0 clears it, makes this a
                // no-op.
                if (anchorSheetBehavior != null) anchorSheetBehavior.draggable = _it;
                return Unit.INSTANCE;

            }
            case 1: {
                List itemsState = (List) (i);
                MapFragment mapFragment = this.fragment;
                // In search mode, list updates leave the map untouched; the item-opened and
                // item-selected branches draw on it instead.
                if (!mapFragment.isSearchActive) {
                    R1_2 map = mapFragment.googleMap;
                    if (map != null) {
                        // h() runs once before b is called for each item in list order. A null
                        // marker from b skips the tag for that item only.
                        map.h();
                        for (PoiItem poiItem : (List<PoiItem>) itemsState) {
                            com.google.android.gms.maps.model.Marker poiMarker = map.b(poiItem.toMarkerOptions());
                            if (poiMarker == null) continue;
                            // Stores the item on the marker
                            poiMarker.setTag(poiItem);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {

                // A non-UiEvent input fails here with ClassCastException. A UiEvent that matches
                // none of the branches below reaches the final else and throws
                // NoWhenBranchMatchedException.
                UiEvent it = (UiEvent) i;

                MapFragment mapFragment = this.fragment;

                // Posted once the map was centred on the user's position, or none was found.
                if (it instanceof ClearFilterEvent) {
                    Toast.makeText(fragment.requireContext(), "Updating map.", 1).show();

                } else if (Intrinsics.areEqual(it, StateEvent.empty)) {
                    FragmentNavigation.hideKeyboard(mapFragment);
                    Integer selectedIndex = mapFragment.getViewModel().selectedIndex;
                    // selectedIndex holds the sheet state saved by the idle branch. Only a saved 6
                    // is restored; a saved 3 or 4, a null or any other value leads to state 4.
                    // Both paths clear it, so an empty event that does not follow a new idle event
                    // also gives state 4.
                    if (selectedIndex != null && selectedIndex == 6) {
                        AnchorSheetBehavior BEHAVIOR;
                        if ((BEHAVIOR = mapFragment.sheetBehavior) != null) BEHAVIOR.setState(6);
                        mapFragment.getViewModel().selectedIndex = null;
                    } else {
                        AnchorSheetBehavior background;
                        if ((background = mapFragment.sheetBehavior) != null) background.setState(4);
                        mapFragment.getViewModel().selectedIndex = null;
                    }
                } else if (it instanceof MapViewport) {
                    MapViewport cameraTarget = (MapViewport) it;
                    // The camera target and zoom come directly from the event.
                    mapFragment.moveCamera(cameraTarget.latitude, cameraTarget.longitude, cameraTarget.zoom);

                } else if (Intrinsics.areEqual(it, StateEvent.idle)) {
                    PoiViewModel poiViewModel = mapFragment.getViewModel();
                    AnchorSheetBehavior currentBehavior = mapFragment.sheetBehavior;
                    // The current state is saved before state 3 is forced, so the empty branch can
                    // return to state 6 afterwards. With no sheet, null is saved.
                    poiViewModel.selectedIndex = currentBehavior != null ? Integer.valueOf(currentBehavior.state) : null;
                    AnchorSheetBehavior anchorSheetBehavior = mapFragment.sheetBehavior;
                    if (anchorSheetBehavior != null) anchorSheetBehavior.setState(3);
                    SearchScreenBinding searchScreenBinding = mapFragment.binding;
                    if (searchScreenBinding != null) {
                        View searchInput = searchScreenBinding.searchInput;
                        if (searchInput != null) {
                            // Posting defers the Runnable to a later turn of the main loop instead
                            // of running it during this event.
                            searchInput.post(new com.google.android.material.timepicker.e(3, searchInput));
                        }
                    }

                } else if (it instanceof ItemFocusEvent) {
                    ItemFocusEvent focusEvent = (ItemFocusEvent) it;
                    NavigationHelper.open(mapFragment,
                            IntentFactory.geoIntent(focusEvent.item.getLatitude(), focusEvent.item.getLongitude(),
                                    focusEvent.item.getName(), focusEvent.item.getAddress()));

                } else if (Intrinsics.areEqual(it, StateEvent.failed)) {
                    FragmentNavigation.hideKeyboard(mapFragment);
                    // Set first. From here on the marker branch ignores list updates until the
                    // loading event clears the flag.
                    mapFragment.isSearchActive = true;
                    R1_2 captureSearchState = mapFragment.googleMap;
                    if (captureSearchState != null) {
                        CameraPosition cameraPosition = mapFragment.cameraPosition;
                        // The fragment's stored cameraPosition takes precedence, and j() on the
                        // map is used only when that field is null.
                        if (cameraPosition == null) {
                            cameraPosition = captureSearchState.j();
                        }
                        LatLng target = cameraPosition.target;
                        double cameraLat = target.latitude;
                        AnchorSheetBehavior sheetBehavior = mapFragment.sheetBehavior;
                        Integer sheetState = sheetBehavior != null ? Integer.valueOf(sheetBehavior.state) : null;
                        // Only states 3, 4 and 6 are kept for the later restore. Any other state,
                        // or a missing sheet, is stored as 6. For example, state 5 is saved as 6
                        // while state 4 stays 4.
                        int n2 = ((sheetState != null && sheetState == 4) || (sheetState != null && sheetState == 3) || (sheetState != null && sheetState == 6))
                                ? sheetState : 6;
                        PoiViewModel poiViewModel = mapFragment.getViewModel();
                        List itemsState = (List) mapFragment.getViewModel().itemsState.getValue();
                        // A null list is replaced by an empty list and a null favorite flag by false.
                        // Title and sort set are stored as they are, possibly null.
                        List items = itemsState == null ? CollectionsKt.emptyList() : itemsState;
                        Boolean favoriteOnly = (Boolean) mapFragment.getViewModel().isFavoriteOnly.getValue();
                        boolean lastSearchState = favoriteOnly == null ? Boolean.FALSE : favoriteOnly;
                        String filter = (String) mapFragment.getViewModel().titleState.getValue();
                        Set sortIds = (Set) mapFragment.getViewModel().sortState.getValue();
                        float cameraZoom = cameraPosition.zoom;
                        double cameraLng = target.longitude;
                        // The snapshot is written only when googleMap is non-null. Otherwise any
                        // earlier searchFilter stays in place for the loading branch.
                        poiViewModel.searchFilter = new SavedSearchState(cameraLat, cameraLng, cameraZoom, items, n2, lastSearchState, filter, sortIds);
                    }
                    AnchorSheetBehavior anchorSheetBehavior = mapFragment.sheetBehavior;
                    if (anchorSheetBehavior != null) anchorSheetBehavior.setState(4);
                    FrameLayout frameLayout = mapFragment.getContentFrame();
                    if (frameLayout != null) {
                        // The frame is emptied before a new view is inflated from the layout
                        // resource, so only one child is ever shown here.
                        frameLayout.removeAllViews();
                        frameLayout.addView(LayoutInflater.from(frameLayout.getContext())
                                .inflate(2131558616, frameLayout, false));
                        frameLayout.setVisibility(0);
                    }
                    AnchorSheetBehavior anchorSheetBehavior2 = mapFragment.overlayBehavior;
                    if (anchorSheetBehavior2 != null) anchorSheetBehavior2.setState(4);
                    SearchScreenBinding searchScreenBinding = mapFragment.binding;
                    AppBarLayout appBarLayout = searchScreenBinding != null ? searchScreenBinding.bottomAppBar : null;
                    // Visibility 4 is INVISIBLE, so both app bars keep their space while hidden.
                    // The icon and divider become VISIBLE, and the loading branch sets them back
                    // to GONE.
                    if (appBarLayout != null) appBarLayout.setVisibility(4);
                    SearchScreenBinding searchScreenBinding2 = mapFragment.binding;
                    AppBarLayout appBarLayout2 = searchScreenBinding2 != null ? searchScreenBinding2.topAppBar : null;
                    if (appBarLayout2 != null) appBarLayout2.setVisibility(4);
                    SearchScreenBinding searchScreenBinding3 = mapFragment.binding;
                    ImageView imageView = searchScreenBinding3 != null ? searchScreenBinding3.iconView : null;
                    if (imageView != null) imageView.setVisibility(0);
                    SearchScreenBinding searchScreenBinding4 = mapFragment.binding;
                    View divider = searchScreenBinding4 != null ? searchScreenBinding4.dividerView : null;
                    if (divider != null) divider.setVisibility(0);

                } else if (it instanceof ItemOpenedEvent) {
                    PoiItem poiItem = ((ItemOpenedEvent) (it)).item;
                    // Outside search mode the event is ignored entirely.
                    if (mapFragment.isSearchActive) {
                        R1_2 googleMap = mapFragment.googleMap;
                        if (googleMap != null) {
                            googleMap.h();
                            googleMap.b(poiItem.toMarkerOptions());
                        }
                        // A fixed zoom of 16 is used for a single opened item.
                        mapFragment.moveCamera(poiItem.getLatitude(), poiItem.getLongitude(), 16.0f);
                        FrameLayout frameLayout = mapFragment.getContentFrame();
                        if (frameLayout != null) {
                            LayoutInflater layoutInflater = LayoutInflater.from(frameLayout.getContext());
                            // Touches the binding class before inflating it
                            int itemBindingField = PoiItemBaseBinding2.DEFAULT_ID;
                            // The binding is kept in stateHolder so the item-selected branch can
                            // swap its item without inflating again. ViewDestroyAction kind 0
                            // clears this reference.
                            PoiItemBaseBinding2 itemBinding = (PoiItemBaseBinding2) DataBindingUtil.inflate(layoutInflater, 2131558615, frameLayout, false);
                            mapFragment.stateHolder = itemBinding;
                            itemBinding.setPoiItem(poiItem);
                            LinearLayout servicesContainer = itemBinding.serviceRow;
                            // The rows start GONE (8) and stay that way unless a click listener
                            // attached below changes them.
                            servicesContainer.setVisibility(8);
                            PoiPrice[] prices = poiItem.getPrices();
                            // A null prices array adds no rows. Otherwise one row is added per
                            // price, in array order.
                            if (prices != null) {
                                for (PoiPrice poiPrice : prices) {
                                    int priceBindingField = PoiPriceBinding.LAYOUT_VERSION;
                                    PoiPriceBinding priceBinding = (PoiPriceBinding) DataBindingUtil.inflate(layoutInflater, 2131558610, servicesContainer, false);
                                    priceBinding.price = poiPrice;
                                    synchronized (priceBinding) {
                                        priceBinding.dirtyFlags |= 1L;
                                    }
                                    priceBinding.b(7);
                                    priceBinding.p();
                                    servicesContainer.addView(priceBinding.e);
                                }
                            }
                            LinearLayout linearLayout = itemBinding.timeRow;
                            linearLayout.setVisibility(8);
                            List<OpenHourItem> openHourItems = poiItem.getOpenHourItems();
                            // A null list adds no hour rows. Otherwise one row is added per entry,
                            // in list order.
                            if (openHourItems != null) {
                                for (OpenHourItem openHourItem : openHourItems) {
                                    int hourBindingField = TextPairBinding.ID_MAP;
                                    TextPairBinding hourBinding = (TextPairBinding) DataBindingUtil.inflate(layoutInflater, 2131558622, linearLayout, false);
                                    hourBinding.item = openHourItem;
                                    synchronized (hourBinding) {
                                        hourBinding.dirtyFlags |= 1L;
                                    }
                                    hourBinding.b(7);
                                    hourBinding.p();
                                    linearLayout.addView(hourBinding.e);
                                }
                            }
                            // The toggle is attached only when there is at least one price. A null
                            // or empty array instead makes the distance text unclickable, so it
                            // can never open an empty row.
                            if (poiItem.getPrices() != null && poiItem.getPrices().length != 0) {
                                itemBinding.distanceText.setOnClickListener(new ExpandToggleListener(itemBinding, servicesContainer, 0));
                            } else {
                                DrawableUtils.setCompoundDrawablesPreserving(itemBinding.distanceText, null, null, null, null, 11);
                                itemBinding.distanceText.setClickable(false);
                            }
                            servicesContainer.setVisibility(8);
                            // The same rule applies to opening hours: a null or empty list makes
                            // the open text unclickable.
                            if (poiItem.getOpenHourItems() != null && !((Collection) poiItem.getOpenHourItems()).isEmpty()) {
                                itemBinding.openText.setOnClickListener(new ExpandToggleListener(itemBinding, linearLayout, 1));
                            } else {
                                DrawableUtils.setCompoundDrawablesPreserving(itemBinding.openText, null, null, null, null, 11);
                                itemBinding.openText.setClickable(false);
                            }
                            itemBinding.expandButton.setOnClickListener(new DispatchClickListener(mapFragment, 7, poiItem));
                            CheckBoxCompat favoriteCheck = itemBinding.favoriteCheck;
                            // The checked state is set before the listener is attached, so showing
                            // the item's stored favorite value does not reach
                            // FavoriteCheckListener.
                            favoriteCheck.setChecked(poiItem.getFavorite());
                            favoriteCheck.setOnCheckedChangeListener(new FavoriteCheckListener(mapFragment, poiItem, favoriteCheck));
                            frameLayout.addView(itemBinding.e);
                            frameLayout.setVisibility(0);
                            // When the frame already has a valid layout, the header and footer
                            // positions can be read now. Otherwise LayoutChangeListener runs the
                            // same sizing once, after the next layout pass.
                            if (frameLayout.isLaidOut() && !frameLayout.isLayoutRequested()) {
                                View header = frameLayout.findViewById(2131361944);
                                if (header != null) {
                                    AnchorSheetBehavior overlay = mapFragment.overlayBehavior;
                                    if (overlay != null) {
                                        int headerTop = header.getTop();
                                        int maxHeight = overlay.parentHeight;
                                        // With parentHeight 1600 and header top 400 the anchor
                                        // ratio is 1200 / 1600 = 0.75.
                                        overlay.setAnchorRatio((float) (maxHeight - headerTop) / maxHeight);
                                        // Leave the anchor state first so that the anchor state is applied again
                                        if (overlay.state == 6) {
                                            overlay.state = 5;
                                        }
                                        overlay.setState(6);
                                    }
                                }
                                View footer = frameLayout.findViewById(2131362115);
                                if (footer != null) {
                                    AnchorSheetBehavior overlay = mapFragment.overlayBehavior;
                                    if (overlay != null) {
                                        overlay.setPeekHeight(footer.getTop());
                                    }
                                }
                            } else {
                                frameLayout.addOnLayoutChangeListener(new LayoutChangeListener(frameLayout, mapFragment));
                            }
                        }


                    }

                } else if (Intrinsics.areEqual(it, StateEvent.loading)) {
                    // The flag is cleared before the saved items go back into itemsState, so
                    // marker updates are no longer skipped.
                    mapFragment.isSearchActive = false;
                    SavedSearchState searchFilter = mapFragment.getViewModel().searchFilter;
                    if (searchFilter != null) {
                        mapFragment.getViewModel().itemsState.setValue(searchFilter.items);
                        mapFragment.moveCamera(searchFilter.latitude, searchFilter.longitude, searchFilter.zoom);
                        AnchorSheetBehavior anchorSheetBehavior = mapFragment.sheetBehavior;
                        if (anchorSheetBehavior != null) anchorSheetBehavior.setState(searchFilter.sheetState);
                        // A restored state 4 also brings back the placeholder.
                        if (searchFilter.sheetState == 4) mapFragment.showPlaceholder();
                        // Title and sort chips are restored only when the snapshot had
                        // favoriteOnly true. Otherwise isFavoriteOnly is left unchanged. The sort
                        // set is written before the flag is turned on.
                        if (searchFilter.favoriteOnly) {
                            String titleFilter = searchFilter.title;
                            if (titleFilter != null) {
                                mapFragment.getViewModel().titleState.setValue(titleFilter);
                            }
                            Iterable iterable = searchFilter.sortIds;
                            if (iterable != null) {
                                mapFragment.getViewModel().sortState.setValue((Set) iterable);
                                // Each saved id is looked up as a view id inside the chip group,
                                // and ids with no matching view are skipped. A matching view that
                                // is not a Chip would throw ClassCastException.
                                for (Number id : (Iterable<Number>) iterable) {
                                    int nd = id.intValue();
                                    SearchScreenBinding binding = mapFragment.binding;
                                    View chipGroup = binding != null ? binding.chipGroup : null;
                                    Chip chip = chipGroup != null ? (Chip) chipGroup.findViewById(nd) : null;
                                    if (chip == null) continue;
                                    chip.setChecked(true);
                                }
                            }
                            mapFragment.getViewModel().isFavoriteOnly.setValue(Boolean.TRUE);
                        }
                    }
                    // Cleared in every case, so a second loading event without a new failed event
                    // restores nothing.
                    mapFragment.getViewModel().searchFilter = null;
                    AnchorSheetBehavior overlayBehavior = mapFragment.overlayBehavior;
                    if (overlayBehavior != null) overlayBehavior.setState(5);
                    SearchScreenBinding binding = mapFragment.binding;
                    View view = binding != null ? binding.dividerView : null;
                    if (view != null) view.setVisibility(8);
                    SearchScreenBinding searchScreenBinding = mapFragment.binding;
                    ImageView imageView = searchScreenBinding != null ? searchScreenBinding.iconView : null;
                    if (imageView != null) imageView.setVisibility(8);

                } else if (it instanceof SourceEvent) {
                    // ViewModelObserver's default kind posts this event for each ErrorParams
                    // value.
                    mapFragment.handleSource(((SourceEvent) it).source);

                } else if (it instanceof ItemSelectedEvent) {
                    PoiItem poiItem = ((ItemSelectedEvent) (it)).item;
                    // Works like the opened branch but reuses stateHolder. If no item view has
                    // been inflated yet, only the map and camera change.
                    if (mapFragment.isSearchActive) {
                        R1_2 googleMap = mapFragment.googleMap;
                        if (googleMap != null) {
                            googleMap.h();
                            googleMap.b(poiItem.toMarkerOptions());
                        }
                        mapFragment.moveCamera(poiItem.getLatitude(), poiItem.getLongitude(), 16.0f);
                        PoiItemBaseBinding2 itemSpan = mapFragment.stateHolder;
                        if (itemSpan != null) {
                            itemSpan.setPoiItem(poiItem);
                        }
                    }

                } else {
                    if (!(it instanceof ReloadEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The task runs in the view lifecycle scope, so it is cancelled when the
                    // fragment's view is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mapFragment.getViewLifecycleOwner()), null, null, new ReloadTask(mapFragment, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
