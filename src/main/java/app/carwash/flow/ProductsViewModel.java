/*
 * View model holding the car wash products for its screen plus a single-event stream. Coroutine
 * failures are passed to handleCoroutineError together with a CallbackLambda built with 4 and this
 * view model.
 */
package app.carwash.flow;

import app.biometric3.BaseViewModel;
import app.callbacks.CallbackLambda;
import app.logcat.SingleEventLiveData;

import de.renralia.ui.carwash.model.CarWashProducts;

public final class ProductsViewModel extends BaseViewModel {
    public final CarWashProducts products;
    public final SingleEventLiveData subscriptions = new SingleEventLiveData();

    public ProductsViewModel(CarWashProducts products) {
        this.products = products;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.handleCoroutineError(new CallbackLambda(4, this), error);
    }
}
