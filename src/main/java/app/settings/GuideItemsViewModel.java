/*
 * Holds a fixed list of five guide items, each built from three resource numbers and an id name
 * (PAY, WASH, HISTORY, LOYALTY, NAVIGATION). It also keeps the fromSettings flag and an events
 * stream.
 */
package app.settings;

import kotlin.collections.CollectionsKt;

import app.biometric3.BaseViewModel;
import app.logcat.SingleEventLiveData;
import app.settings.model.GuideItem;

import java.util.List;

public final class GuideItemsViewModel extends BaseViewModel {
    public final boolean fromSettings;
    public final SingleEventLiveData events;
    public final List guideItems;

    public GuideItemsViewModel(boolean fromSettings) {
        this.fromSettings = fromSettings;
        this.events = new SingleEventLiveData();
        // AppGuideStateProvider passes this list to the TabPagerAdapter it builds.
        this.guideItems = CollectionsKt.listOf(new GuideItem[]{new GuideItem(2131231168, 2132017478, 2132017477, "PAY"), new GuideItem(2131231172, 2132017482, 2132017481, "WASH"), new GuideItem(2131231169, 2132017484, 2132017483, "HISTORY"), new GuideItem(2131231170, 2132017480, 2132017479, "LOYALTY"), new GuideItem(2131231171, 2132017476, 2132017475, "NAVIGATION")});
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
