package app.settings;

import app.flow.GuideStateMapper;
import app.functions.NoArgFunction;
import app.internal.LambdaBase;
import app.ui.list2.TabPagerAdapter;

import de.renralia.ui.settings.AppGuideFragment;

/**
 * Kind 0 builds the pager adapter, kind 1 returns the fromSettings flag, and any other kind maps
 * that flag through GuideStateMapper.
 */
public final class AppGuideStateProvider extends LambdaBase implements NoArgFunction {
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
                // Uses the child fragment manager, so the pages are tied to this fragment's
                // lifecycle.
                return new TabPagerAdapter(appGuideFragment.getChildFragmentManager(), ((GuideItemsViewModel) appGuideFragment.viewModel.getValue()).guideItems);
            case 1:
                return Boolean.valueOf(((AppGuideFragmentArgs) this.fragment.stateViewModel.getValue()).fromSettings);
            default:
                return GuideStateMapper.map(((AppGuideFragmentArgs) this.fragment.stateViewModel.getValue()).fromSettings);
        }
    }
}
