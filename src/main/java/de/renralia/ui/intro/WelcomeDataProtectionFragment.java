/*
 * Welcome screen that asks the user to accept the data-protection terms, bound to a
 * TermsAcceptViewModel that a lazy creates once. createContentView binds the model. When the model
 * has no code available, it builds the subtitle from three strings with the middle one clickable
 * through a TermsLinkSpan. It then observes the model's events and launches LoadTermsCoroutine in
 * the model's scope. The screen has no toolbar.
 */
package de.renralia.ui.intro;

import androidx.lifecycle.ViewModelKt;

import app.loyalty.FunctionAdapter;
import app.loyalty.ArgumentsProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import actions.ReceiptStateAction;

import app.collections.EventLambda;

import app.flow.LazyFactory;

import app.dialogs.ServiceDefinition;

import app.biometric.LoadTermsCoroutine;
import app.biometric.TermsAcceptViewModel;
import app.biometric.TermsLinkSpan;
import app.biometric.WelcomeDataProtectionFragmentArgs;

import navargs.DefinitionRegistry;

import kotlin.jvm.internal.Reflection;

import app.ui.binding.TermsBindingBase;
import app.ui.binding.TermsBinding;

import app.coroutines.CoroutineLauncher;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.biometric3.BaseToolbarFragment;

public final class WelcomeDataProtectionFragment
        extends BaseToolbarFragment {
    public final DefinitionRegistry viewModel = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(WelcomeDataProtectionFragmentArgs.class), 17, new ArgumentsProvider(16, this));
    /**
     * LazyThreadSafetyMode.NONE does no locking; all reads happen on the main thread, and each
     * read after the first returns the same model.
     */
    public final Lazy model = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, new ArgumentsProvider(17, this), new ReceiptStateAction(7, this), 6));

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // triggers static initialisation of the binding class
        int marker = TermsBindingBase.initMarker;
        TermsBindingBase binding = (TermsBindingBase) DataBindingUtil.inflate(inflater, 2131558503, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        TermsAcceptViewModel value = getViewModel();
        // sets the view model on the binding and schedules a rebind
        TermsBinding bindingImpl = (TermsBinding) binding;
        bindingImpl.viewModel = value;
        synchronized (bindingImpl) {
            // Marks the view model bit before the rebind, so the layout picks up the model just
            // assigned.
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        // With a code available the layout keeps its own subtitle and no link is built.
        if (!getViewModel().codeAvailable) {
            var onDataProtectionClicked = new TermsLinkSpan(this, 0);
            SpannableStringBuilder subtitleTextCreator = new SpannableStringBuilder(this.getString(2132017453));
            // The span covers only the middle string. Flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE) keeps the
            // third string, appended after it, outside the clickable range.
            subtitleTextCreator = subtitleTextCreator.append(this.getString(2132017452), onDataProtectionClicked, 33);
            subtitleTextCreator = subtitleTextCreator.append(this.getString(2132017454));
            binding.subtitleText.setText(subtitleTextCreator);
            // Without LinkMovementMethod the TextView does not pass taps to the span, so the link
            // would not respond.
            binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Observed with the view lifecycle owner, so the handler is dropped with the view and not
        // added twice on recreation.
        getViewModel().events.observe(getViewLifecycleOwner(), new FunctionAdapter(2, new EventLambda(11, this)));
        TermsAcceptViewModel termsModel = getViewModel();
        // Launched in the view model's scope on its dispatcher, so loading continues across a view
        // recreation and stops when the model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(termsModel), termsModel.getDispatchers().dispatcher, null, new LoadTermsCoroutine(null, termsModel), 2);
        contentBinding = binding;
        return binding.root;
    }

    @Override
    public final TermsAcceptViewModel getViewModel() {
        return (TermsAcceptViewModel) model.getValue();
    }

    @Override
    public final boolean isToolbarEnabled() {
        // Always false, so this screen never shows the toolbar.
        return false;
    }
}
