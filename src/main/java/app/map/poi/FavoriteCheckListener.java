/*
 * Reacts to a favourite checkbox. It writes the new checked state onto the item and posts an
 * ItemSelectedEvent for that item through the view model's events. It then starts
 * PoiFavoriteUpdater with both the new and the previous favourite flag, and finally mirrors the
 * state onto the checkbox's selected flag.
 */
package app.map.poi;

import app.coroutines.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

import android.widget.CompoundButton;

import de.renralia.core.ui.view.CheckBoxCompat;
import de.renralia.ui.poi.MapFragment;
import de.renralia.ui.poi.model.PoiItem;



import app.logcat.SingleEventLiveData;

public final class FavoriteCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBoxCompat checkBox;
    public final MapFragment fragment;
    public final PoiItem item;

    public FavoriteCheckListener(MapFragment mapFragment, PoiItem poiModel, CheckBoxCompat checkBoxCompat) {
        this.fragment = mapFragment;
        this.item = poiModel;
        this.checkBox = checkBoxCompat;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PoiViewModel viewModel = this.fragment.getViewModel();
        PoiItem poiModel = this.item;
        // Read before setFavorite overwrites it, so the updater still receives the old value.
        boolean favorite = poiModel.getFavorite();
        poiModel.setFavorite(z);
        ItemSelectedEvent event = new ItemSelectedEvent(poiModel);
        SingleEventLiveData singleEventLiveData = viewModel.events;
        singleEventLiveData.setValue(event);
        // The immediate form of the main dispatcher runs the job at once when the caller is
        // already on the main thread, as a checkbox callback is.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), ((kotlinx.coroutines.MainCoroutineDispatcher) viewModel.getNetwork().main).getImmediate(), null, new PoiFavoriteUpdater(null, viewModel, poiModel, z, favorite), 2);
        this.checkBox.setSelected(z);
    }
}
