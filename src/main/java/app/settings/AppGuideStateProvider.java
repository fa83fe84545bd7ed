/*
 * Supplies lazily computed values for the app guide fragment, with the kind code picking which
 * one. Kind 0 builds the tab pager adapter, kind 1 returns the fromSettings flag boxed, and any
 * other kind wraps the flag with Parameters.of.
 */
package app.settings;

import app.flow.Parameters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.list2.TabPagerAdapter;

import de.renralia.ui.settings.AppGuideFragment;

public final class AppGuideStateProvider extends Lambda implements Function0 {
    public final int kind;
    public final AppGuideFragment fragment;

    public AppGuideStateProvider(AppGuideFragment appGuideFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = appGuideFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppGuideFragment appGuideFragment = this.fragment;
                // The adapter is built over the child fragment manager and the guide items list
                // held by GuideItemsViewModel.
                return new TabPagerAdapter(appGuideFragment.getChildFragmentManager(), ((GuideItemsViewModel) appGuideFragment.viewModel$delegate.getValue()).guideItems);
            case 1:
                return Boolean.valueOf(((AppGuideFragmentArgs) this.fragment.stateViewModel$delegate.getValue()).fromSettings);
            default:
                return Parameters.of(((AppGuideFragmentArgs) this.fragment.stateViewModel$delegate.getValue()).fromSettings);
        }
    }
}
