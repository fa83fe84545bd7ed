package app.dashboard;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.api.AppSettings;
import app.biometric3.BaseViewModel;
import app.ui.widgets.ItemViewModel;
import state.SectionState;

/**
 * The dashboard settings: which sections the dashboard shows, and in what order. The order is
 * stored as the ids of the selected sections, joined by commas, under "visibleDashboardWidgets".
 */
public final class WidgetOrderViewModel extends BaseViewModel {

    public final MutableLiveData<List<ItemViewModel>> sectionItems = new MutableLiveData<>();
    public final SectionState sectionState;
    public final Prefs prefs;

    public WidgetOrderViewModel(AppSettings settings) {
        this.sectionState = new SectionState(settings);
        this.prefs = new Prefs(settings.appPreferences);
    }

    /** Stores the selected items' ids in list order: a, b, c with b unselected give "a,c". */
    public final void saveWidgetOrderList(List<ItemViewModel> items) {
        List<String> ids = new ArrayList<>();
        for (ItemViewModel item : items) {
            if (item.pinned) {
                ids.add(String.valueOf(item.id));
            }
        }
        prefs.preferences.edit().putString("visibleDashboardWidgets", String.join(",", ids)).apply();
    }

    @Override
    public void onFailure(Throwable th) {
    }

    /** The preferences the order is written to. */
    public static final class Prefs {
        public final SharedPreferences preferences;

        public Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
