/*
 * View model for the loyalty screen that holds a benefit loader, a tracker and a localization
 * manager, and exposes one-shot updates, a state LiveData and a loading flag. Errors reported
 * through onError go to the base class's handleError, together with an EventLambda bound to this
 * view model.
 */
package app.benefit.loader;

import kotlinx.coroutines.flow.StateFlowKt;

import app.flow3.BenefitLoader;

import app.logcat.SingleEventLiveData;


import app.collections.EventLambda;

import androidx.lifecycle.MutableLiveData;

import app.localize.LocalizationManager;

import tracking.Tracker;

import app.biometric3.BaseViewModel;

public final class LoyaltyViewModel extends BaseViewModel {
    public final BenefitLoader repository;
    public final Tracker tracker;
    public final LocalizationManager service;

    public final SingleEventLiveData updates;
    public final MutableLiveData state;
    public final MutableLiveData loading2;

    public LoyaltyViewModel(BenefitLoader benefitLoader, Tracker tracker, LocalizationManager localizationManager) {
        this.repository = benefitLoader;
        this.tracker = tracker;
        this.service = localizationManager;
        this.updates = new SingleEventLiveData();
        this.state = new MutableLiveData();
        Boolean boolValueOf = Boolean.TRUE;
        StateFlowKt.MutableStateFlow(boolValueOf);
        // loading2 starts as false, while state starts with no value.
        this.loading2 = new MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final void onError(Throwable th) {
        // A new handler, tied to this view model by variant 22, is created for each error.
        EventLambda handler = new EventLambda(22, this);
        handleError(handler, th);
    }

    /** The base's failure hook: the failure goes to onError. */
    @Override
    public final void onFailure(Throwable th) {
        onError(th);
    }
}
