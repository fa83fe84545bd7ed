/*
 * Shows the success screen after a postpay transaction: receipt data bound through the view model,
 * a ViewPager2 of payment methods with a dots indicator, and title and subtitle text chosen by
 * whether the argument receipt holds a wash code. createContentView stores the binding in a field
 * so that onViewCreated, which runs after it, can reach the top view and its button. onViewCreated
 * also observes the loading, events and navigation events streams of the view model. Two lazies
 * are held: the screen's view model, built without locking, and a value from KoinServiceProvider
 * whose first computation is locked.
 */
package de.renralia.ui.payments;

import actions.ReceiptStateAction;

import app.ui.list.CodeListAdapter;

import navargs.DefinitionRegistry;

import app.biometric3.BaseToolbarFragment;

import callbacks.OwnerProvider;

import app.ui.binding.ReceiptDetailBinding;
import app.ui.binding.ViewPagerBinding;

import app.flow.LazyFactory;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Reflection;

import lambdas.ViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.navigation.ClickHandler;
import app.navigation.PageChangeDispatcher;

import app.loyalty.FunctionAdapter;

import app.carwash.flow.KoinServiceProvider;
import app.carwash.flow.PostpayResultHandler;
import app.carwash.flow.PostpaySuccessFragmentArgs;
import app.carwash.flow.PostpaySuccessViewModel;
import app.carwash.flow.UiStateIdle;

import tasks.PagerScrollRunnable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import de.renralia.core.ui.view.ViewPagerDotsIndicator;
import de.renralia.ui.model.Receipt;

/**
 * Screen shown after a successful carwash postpay transaction.
 *
 * Binds receipt details via [ViewPagerBinding] and sets up a payment-methods pager.
 */
public final class PostpaySuccessFragment extends BaseToolbarFragment {
    /**
     * Assigned in createContentView and read in onViewCreated; null until the view is created.
     */
    public ViewPagerBinding binding;
    public final DefinitionRegistry successViewModelProvider;
    public final Lazy successViewModelLazy;
    public final Lazy activityViewModelLazy;

    public PostpaySuccessFragment() {
        successViewModelProvider = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(PostpaySuccessFragmentArgs.class), 17, new OwnerProvider(8, this));
        ReceiptStateAction storeOwnerProducer = new ReceiptStateAction(22, this);
        OwnerProvider ownerProvider = new OwnerProvider(9, this);
        successViewModelLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProvider, storeOwnerProducer, 16));
        // SYNCHRONIZED mode locks the first computation, so threads reading it at the same time
        // get one instance.
        activityViewModelLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 0));
    }

    /** Inflates the success screen and sets up the pager with its dots. */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ViewPagerBinding) DataBindingUtil.inflate(inflater, 2131558488, container, false);
        binding.setLifecycleOwner(getOwner());
        ((ReceiptDetailBinding) binding).setViewModel(getViewModel());

        // The adapter wraps the view model's paymentMethods list, and the dot count below comes
        // from this adapter's item count.
        CodeListAdapter adapter = new CodeListAdapter(getViewModel().paymentMethods, requireContext(), getStringResolver());
        binding.pager.setAdapter(adapter);
        // Keeps one page on each side of the current page laid out.
        binding.pager.setOffscreenPageLimit(1);
        // The pager's first child may be absent, so the over-scroll mode is set only when it
        // exists.
        View childAt = binding.pager.getChildAt(0);
        if (childAt != null) {
            childAt.setOverScrollMode(2);
        }

        // The scroll runnable is used only with two or more payment methods. post queues it on the
        // view's message queue, so it runs after this method returns.
        if (getViewModel().paymentMethods.size() > 1) {
            binding.scrollView.post(new PagerScrollRunnable(binding, 15, this));
        }

        ViewPagerDotsIndicator indicator = binding.dotsIndicator;
        ViewPager2 pager = binding.pager;
        LayoutInflater dotInflater = LayoutInflater.from(indicator.getContext());

        // One dot per page, all dots start disabled
        RecyclerView.Adapter<?> pagerAdapter = pager.getAdapter();
        // With three payment methods, three dot views are inflated straight into the indicator
        // (attachToRoot true); a null adapter adds none.
        if (pagerAdapter != null) {
            int itemCount = pagerAdapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                dotInflater.inflate(2131558611, indicator, true);
            }
        }

        // Covers every child of the indicator, including any the layout already held, and disables
        // each one before the page callback is registered.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View dot = indicator.getChildAt(i);
            // getChildAt returns null only for an index outside 0 to childCount minus 1, which
            // this loop's bounds exclude.
            if (dot == null) {
                throw new IndexOutOfBoundsException();
            }

            dot.setEnabled(false);
        }

        // Registered after all dots exist, so the dispatcher gets an indicator whose children are
        // complete.
        pager.registerOnPageChangeCallback(new PageChangeDispatcher(0, indicator));
        PostpaySuccessFragmentArgs successArgs = (PostpaySuccessFragmentArgs) successViewModelProvider.getValue();
        Receipt receipt = successArgs.receipt;

        // A receipt with a wash code gets a fixed subtitle and, if present, the product
        // description as title. A null receipt or a null wash code leads to the price text
        // instead.
        if ((receipt != null ? receipt.washCode : null) != null) {
            binding.subtitleText.setText(getFormattedString(2132017237));
            if (((PostpaySuccessFragmentArgs) successViewModelProvider.getValue()).productDesc != null) {
                binding.titleText.setText(((PostpaySuccessFragmentArgs) successViewModelProvider.getValue()).productDesc);
            }
        } else {
            // Built as resource text, a space, the price, a space, then a second resource text.
            // The price comes from the view model's receipt, not from the argument receipt tested
            // above.
            binding.subtitleText.setText(getFormattedString(2132017695) + " " + this.getViewModel().receipt.price + " " + getFormattedString(2132017696));
            binding.titleText.setText(getFormattedString(2132017697));
        }

        return binding.getRoot();
    }

    /**
     * Returns the same cached view model that createContentView and onViewCreated use.
     */
    @Override
    public final PostpaySuccessViewModel getViewModel() { return (PostpaySuccessViewModel) successViewModelLazy.getValue(); }

    /** Subscribes to loading, events, and navigation events and shows the top view when needed. */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three observers are bound to getOwner(), so they stop when that lifecycle ends.
        getViewModel().loading.observe(getOwner(), new FunctionAdapter(2, new PostpayResultHandler(this, 0)));
        getViewModel().events.observe(getOwner(), new FunctionAdapter(2, new PostpayResultHandler(this, 1)));
        getViewModel().navigationEvents.observe(getOwner(), new FunctionAdapter(2, new PostpayResultHandler(this, 2)));
        boolean hasProductDesc = getViewModel().hasProductDesc;
        ViewPagerBinding currentBinding = binding;
        // binding stays null if createContentView has not assigned it, and the layout's top view
        // may be absent, so both are checked before use.
        if (currentBinding != null) {
            View topView = currentBinding.topView;
            if (topView != null) {
                topView.setVisibility(hasProductDesc ? 0 : 8);
                // The button is looked up inside topView. findViewById returns null for an id it
                // cannot find, so setOnClickListener would then throw.
                Button button = (Button) topView.findViewById(2131361987);
                button.setOnClickListener(new ClickHandler(9, this));
            }
        }
    }

    /** Toolbar is not shown. */
    @Override
    public final boolean isToolbarEnabled() { return false; }

    /** Resets the events state to idle and reports the call as handled. */
    @Override
    public final boolean isDataProtectionScreen() {
        this.getViewModel().events.setValue(UiStateIdle.IDLE);
        return true;
    }

    /** The coroutine scope of this screen's lifecycle (the in-app review request is tied to it). */
    public final androidx.lifecycle.LifecycleCoroutineScope getScope() {
        // This fragment's lifecycleScope, whose coroutines are cancelled when its lifecycle is
        // destroyed.
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
    }
}
