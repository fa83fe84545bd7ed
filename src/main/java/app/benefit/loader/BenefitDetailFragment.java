/*
 * Benefit detail dialog that reads the detail and an optional one-time code lazily from its
 * arguments, builds its view model from both, and binds a term list adapter to it. onCreateView
 * attaches the view model to the binding and observes the view model's events and links with the
 * view lifecycle owner.
 */
package app.benefit.loader;

import app.ui.adapter.BenefitTermAdapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.sheet.ShowListenerDialogFragment;

import androidx.databinding.DataBindingUtil;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.LazyThreadSafetyMode;

import app.ui.binding.BenefitDetailBaseBinding2;
import app.ui.binding.BenefitDetailBindingImpl;

import de.renralia.ui.loyalty.model.BenefitDetail;

import app.logcat.SingleEventLiveData;

import app.collections.EventLambda;

import app.dialogs.ServiceDefinition;

import androidx.lifecycle.LiveData;

import app.navigation.ClickHandler;

import app.loyalty.ArgumentsProvider;
import app.loyalty.FunctionAdapter;

import androidx.lifecycle.LifecycleOwner;

import app.flow.LazyFactory;

public final class BenefitDetailFragment extends ShowListenerDialogFragment {

    public final UnsafeLazyImpl oneTimeCode;
    public final UnsafeLazyImpl detail;
    public final Lazy viewModelDelegate;
    public final UnsafeLazyImpl adapter;

    public BenefitDetailFragment() {
        // Each UnsafeLazyImpl runs its provider once, on the first getValue, without
        // synchronization; variants 0, 1 and 2 supply the one-time code, the detail and the
        // adapter.
        this.oneTimeCode = new UnsafeLazyImpl(new BenefitDetailProvider(this, 0));
        this.detail = new UnsafeLazyImpl(new BenefitDetailProvider(this, 1));
        // Variant 3 runs when the view model is first created and reads both argument lazies, so a
        // missing detail argument throws IllegalStateException at that point.
        BenefitDetailProvider parametersProvider = new BenefitDetailProvider(this, 3);
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(24, this);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.viewModelDelegate = LazyFactory.create(lazyMode, new ServiceDefinition(this, argumentsProvider, parametersProvider, 10));
        this.adapter = new UnsafeLazyImpl(new BenefitDetailProvider(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int marker = BenefitDetailBaseBinding2.CLASS_INIT;
        BenefitDetailBaseBinding2 binding = (BenefitDetailBaseBinding2) DataBindingUtil.inflate(inflater, 2131558454, container, false);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        BenefitDetailViewModel value = (BenefitDetailViewModel) this.viewModelDelegate.getValue();
        BenefitDetailBindingImpl bindingImpl = (BenefitDetailBindingImpl) binding;
        bindingImpl.viewModel = value;
        // Setting bit value 2 in dirtyFlags under the binding's lock, before the rebind request,
        // makes the next binding pass apply the new view model.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        binding.infoList.setAdapter((BenefitTermAdapter) this.adapter.getValue());
        // The code button gets this click handler only when the detail reports a one-time code.
        if (((BenefitDetail) this.detail.getValue()).getOneTimeCode()) {
            binding.codeButton.setOnClickListener(new ClickHandler(8, this));
        }
        SingleEventLiveData singleEventLiveData = ((BenefitDetailViewModel) this.viewModelDelegate.getValue()).events;
        LifecycleOwner app = this.getViewLifecycleOwner();
        EventLambda handler = new EventLambda(16, this);
        // Observing with the view lifecycle owner removes both observers when the view is
        // destroyed, and each new view registers them again.
        singleEventLiveData.observe(app, new FunctionAdapter(5, handler));
        LiveData navigationArgs = ((BenefitDetailViewModel) this.viewModelDelegate.getValue()).links;
        LifecycleOwner app2 = this.getViewLifecycleOwner();
        BenefitTermAdapter benefitDetailAdapter = (BenefitTermAdapter) this.adapter.getValue();
        AdapterListCallback listCallback = new AdapterListCallback(benefitDetailAdapter, 0);
        // Each list emitted by links replaces the term adapter's items.
        navigationArgs.observe(app2, new FunctionAdapter(2, listCallback));
        return binding.root;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog reports result code -2 with no data.
        this.deliverResult(-2, null);
    }
}
