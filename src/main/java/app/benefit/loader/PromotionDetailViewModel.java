package app.benefit.loader;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

import de.renralia.ui.loyalty.model.PromotionItem;

import app.dispatch.AppDispatchers;

import app.logcat.SingleEventLiveData;

import app.collections.EventLambda;

import androidx.lifecycle.MutableLiveData;

import app.benefit.PromotionDetailRepository;

import app.biometric3.BaseViewModel;

public final class PromotionDetailViewModel extends BaseViewModel {
    public final PromotionItem promotion;
    public final PromotionDetailRepository repository;

    public final SingleEventLiveData updates;
    /** The same one-shot events, under the name the promotion detail binding posts them by. */
    public final SingleEventLiveData events;
    public final MutableLiveData state;

    public PromotionDetailViewModel(PromotionItem promotionItem, PromotionDetailRepository promotionDetailRepository) {
        this.promotion = promotionItem;
        this.repository = promotionDetailRepository;
        this.updates = new SingleEventLiveData();
        this.events = this.updates;
        this.state = new MutableLiveData();
        // Loading the promotion starts at construction, on the main dispatcher within
        // viewModelScope: the load sets the detail's LiveData; its request moves to io itself.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ((AppDispatchers) this.coroutineContexts().dispatchers).main, null, new LoadPromotionBlock(null, this), 2);
    }

    @Override
    public final void onError(Throwable th) {
        // Errors are routed through handleError with a handler bound to this view model.
        EventLambda handler = new EventLambda(24, this);
        handleError(handler, th);
    }

    /** The base's failure hook: the failure goes to onError. */
    @Override
    public final void onFailure(Throwable th) {
        onError(th);
    }
}
