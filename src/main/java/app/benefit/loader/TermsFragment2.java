/*
 * Dialog fragment for benefit terms that reads a terms id lazily from its arguments, builds a
 * TermsViewModel from it, binds that view model to its layout and observes the view model's
 * one-shot updates. The view model's parameters come from the terms id lazy, so the arguments are
 * read when the view model is first created.
 */
package app.benefit.loader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.sheet.ShowListenerDialogFragment;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import kotlin.Lazy;
import kotlin.UnsafeLazyImpl;
import kotlin.LazyThreadSafetyMode;

import app.ui.binding.LottieStatusBinding;

import app.logcat.SingleEventLiveData;

import app.collections.EventLambda;

import app.dialogs.ServiceDefinition;

import app.loyalty.ArgumentsProvider;
import app.loyalty.FunctionAdapter;

import androidx.lifecycle.LifecycleOwner;

import app.flow.LazyFactory;

public final class TermsFragment2 extends ShowListenerDialogFragment {

    public final UnsafeLazyImpl termsId;
    public final Lazy viewModel;

    public TermsFragment2() {
        TermsIdLambda termsIdLambda = new TermsIdLambda(this, 0);
        this.termsId = new UnsafeLazyImpl(termsIdLambda);
        // Variant 1 packs the terms id, which may be null, as the view model's parameter.
        TermsIdLambda parametersLambda = new TermsIdLambda(this, 1);
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(25, this);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.viewModel = LazyFactory.create(lazyMode, new ServiceDefinition(this, argumentsProvider, parametersLambda, 11));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int marker = LottieStatusBinding.CLASS_INIT;
        ViewDataBinding binding = (LottieStatusBinding) DataBindingUtil.inflate(inflater, 2131558456, container, false);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        TermsViewModel value = (TermsViewModel) this.viewModel.getValue();
        LottieStatusBinding bindingImpl = (LottieStatusBinding) binding;
        bindingImpl.viewModel = value;
        // Setting bit value 2 in dirtyFlags under the binding's lock, before the rebind request,
        // makes the next binding pass apply the new view model.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // The root's minimum height is the full display height in pixels, so the content is at
        // least one screen tall.
        binding.root.setMinimumHeight(this.getResources().getDisplayMetrics().heightPixels);
        SingleEventLiveData singleEventLiveData = ((TermsViewModel) this.viewModel.getValue()).updates;
        LifecycleOwner app = this.getViewLifecycleOwner();
        EventLambda handler = new EventLambda(20, this);
        singleEventLiveData.observe(app, new FunctionAdapter(6, handler));
        return binding.root;
    }
}
