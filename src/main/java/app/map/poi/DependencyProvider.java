/*
 * Lazily supplies one of two values for PoiViewModel, with kind choosing which. Kind 0 builds a
 * PoiListLoader from the view model's fetcher, localization manager, repository and loader config.
 * Any other kind returns the session check from the value held in categoryFilter.
 */
package app.map.poi;

import formatting.PoiFormatter;
import app.factory.SessionValidator;
import app.holders.PoiInformationFetcher;
import app.loader.PoiListLoader;
import app.localize.LocalizationManager;

public final class DependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final PoiViewModel viewModel;

    public DependencyProvider(PoiViewModel poiViewModel, int n) {
        super(0);
        this.kind = n;
        this.viewModel = poiViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PoiViewModel poiViewModel = this.viewModel;
                // Each getValue call resolves its lazy holder, so the loader gets the current
                // instances.
                return new PoiListLoader((PoiInformationFetcher) poiViewModel.poiFetcher.getValue(),
                        (LocalizationManager) poiViewModel.localizationManager.getValue(),
                        (PoiFormatter) poiViewModel.dataRepository.getValue(), poiViewModel.loaderConfig);
            }
            default:
                return ((SessionValidator) this.viewModel.categoryFilter.getValue()).isSessionValid();
        }
    }
}
