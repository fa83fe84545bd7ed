/*
 * Shows a paged guide: a ViewPager of guide items, a row of page indicators, and an image chosen
 * from the current item's GuideId. createContentView binds the GuideItemsViewModel, attaches the
 * lazily built TabPagerAdapter and inflates one indicator per guide item. It enables only the
 * indicator at currentPage and registers a page listener built from this fragment and the binding.
 * currentPage is shared by updateNavigationIcon, the indicator setup and onBackPressed, and
 * binding is null-checked wherever it is read. Back steps to the previous page unless the
 * navigation args say the screen was opened from settings.
 */
package de.renralia.ui.settings;

import app.loyalty.FunctionAdapter;
import app.loyalty.ResourceReleaser;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.UnsafeLazyImpl;

import app.flow.LazyFactory;
import app.flow.ContextDrawables;
import app.flow.ViewGroups;

import app.logcat.SingleEventLiveData;

import app.dialogs.ServiceDefinition;

import androidx.databinding.DataBindingUtil;

import app.callbacks.CallbackProvider;

import navargs.DefinitionRegistry;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwner;

import app.navigation.NavigationActionHandler;

import app.ui.binding.GalleryBaseBinding;
import app.ui.binding.GalleryBinding;

import app.settings.AppGuideStateProvider;
import app.settings.AppGuidePageListener;
import app.settings.AppGuideFragmentArgs;
import app.settings.GuideIdOrdinals;
import app.settings.GuideItemFragment;
import app.settings.GuideItemsViewModel;

import app.ui.list2.TabPagerAdapter;

import app.settings.model.GuideId;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

public final class AppGuideFragment extends BaseToolbarFragment {
    public GalleryBaseBinding binding;
    /**
     * Index of the shown page, 0 until changed. It is used as an index into both the adapter's
     * items and the indicator container, so it must be valid for both.
     */
    public int currentPage;
    public final Lazy viewModel$delegate;
    public final UnsafeLazyImpl pagerAdapter$delegate;
    /**
     * Navigation arguments resolved lazily from AppGuideFragmentArgs; onBackPressed reads their
     * fromSettings flag.
     */
    public final DefinitionRegistry stateViewModel$delegate = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(AppGuideFragmentArgs.class), 17, new CallbackProvider(16, this));
    public final UnsafeLazyImpl backEnabled;

    public AppGuideFragment() {
        AppGuideStateProvider backEnabledProvider = new AppGuideStateProvider(this, 1);
        // Computed on the first isToolbarEnabled call and cached for the fragment's life;
        // UnsafeLazyImpl does no locking.
        this.backEnabled = new UnsafeLazyImpl(backEnabledProvider);
        AppGuideStateProvider ownerProvider = new AppGuideStateProvider(this, 2);
        CallbackProvider storeProvider = new CallbackProvider(17, this);
        this.viewModel$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ServiceDefinition(this, storeProvider, ownerProvider, 19));
        AppGuideStateProvider pagerAdapterProvider = new AppGuideStateProvider(this, 0);
        // Built on first read, either in createContentView or in updateNavigationIcon, then
        // reused, so the pager and the icon lookup index the same items list.
        this.pagerAdapter$delegate = new UnsafeLazyImpl(pagerAdapterProvider);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(2132017742);
        int bindingVersion = GalleryBaseBinding.BINDING_VERSION;
        GalleryBaseBinding binding = (GalleryBaseBinding) DataBindingUtil.inflate(inflater, 2131558452, container, false);
        this.binding = binding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        GuideItemsViewModel viewModel = (GuideItemsViewModel) viewModel$delegate.getValue();
        // bind the view model and schedule a rebind
        GalleryBinding bindingImpl = (GalleryBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(14);
        bindingImpl.requestRebind();
        ViewPager viewPager = binding.pager;
        viewPager.setAdapter((TabPagerAdapter) pagerAdapter$delegate.getValue());
        // Runs after the adapter is attached and binding is set, so the image matches page
        // currentPage before any swipe.
        updateNavigationIcon();
        AppGuidePageListener pageListener = new AppGuidePageListener(this, binding);
        viewPager.addOnPageChangeListener(pageListener);
        // Indicators are counted from guideItems, while currentPage is later used as a child
        // index, so guideItems needs more than currentPage entries.
        int size = ((GuideItemsViewModel) viewModel$delegate.getValue()).guideItems.size();
        // one page indicator per guide item
        for (int i = 0; i < size; i++) {
            GalleryBaseBinding currentBinding = this.binding;
            // With attach set to true, each inflated indicator is appended to the container,
            // giving one child per guide item.
            inflater.inflate(2131558611, currentBinding != null ? currentBinding.container : null, true);
        }
        GalleryBaseBinding indicatorBinding = this.binding;
        if (indicatorBinding != null) {
            ViewGroup viewGroup = indicatorBinding.container;
            if (viewGroup != null) {
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    // Every indicator starts disabled, so after the next step exactly one, at
                    // currentPage, is enabled.
                    viewGroup.getChildAt(i).setEnabled(false);
                }
            }
        }
        int page = this.currentPage;
        GalleryBaseBinding selectedBinding = this.binding;
        if (selectedBinding != null) {
            ViewGroups.getChildAtOrThrow(selectedBinding.container, page).setEnabled(true);
        }
        SingleEventLiveData events = ((GuideItemsViewModel) viewModel$delegate.getValue()).events;
        LifecycleOwner owner = getViewLifecycleOwner();
        NavigationActionHandler eventHandler = new NavigationActionHandler(this, 12, binding);
        events.observe(owner, new FunctionAdapter(2, eventHandler));
        contentBinding = binding;
        // The binding and this fragment are passed to a ResourceReleaser that the base class runs
        // when the view is destroyed.
        addDestroyListener(new ResourceReleaser(binding, 9, this));
        return binding.root;
    }

    /**
     * Chooses one of two drawables for the image view from the GuideId of the adapter item at
     * currentPage. The switch map turns the id's ordinal into a case number, and a null id becomes
     * -1. Only case 1 gets the first drawable; every other id, or a null id, gets the second. Does
     * nothing while binding is null.
     */
    public final void updateNavigationIcon() {
        GalleryBaseBinding galleryBinding = this.binding;
        if (galleryBinding != null) {
            TabPagerAdapter pagerAdapter = (TabPagerAdapter) pagerAdapter$delegate.getValue();
            int page = this.currentPage;
            // Assumes every adapter item is a GuideItemFragment; get fails if currentPage is
            // outside the items list.
            GuideId guideId = ((GuideItemFragment) pagerAdapter.items.get(page)).guideId;
            int mapped = guideId == null ? -1 : GuideIdOrdinals.$SwitchMap$app$settings$model$GuideId[guideId.ordinal()];
            ImageView imageView = galleryBinding.imageView;
            if (mapped == 1) {
                imageView.setImageDrawable(ContextDrawables.getDrawable(requireContext(), 2131230915));
            } else {
                imageView.setImageDrawable(ContextDrawables.getDrawable(requireContext(), 2131230914));
            }
        }
    }

    @Override
    public final boolean isToolbarEnabled() {
        return (Boolean) this.backEnabled.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (GuideItemsViewModel) this.viewModel$delegate.getValue();
    }

    /** Back as MainActivity asks it: swallowed when this screen consumed it (onBackPressed). */
    @Override
    public final boolean isDataProtectionScreen() {
        // Delegates to onBackPressed, so asking this question has the same side effect of moving
        // the pager back one page.
        return onBackPressed();
    }

    @Override
    public final boolean onBackPressed() {
        // Opened from settings: back is reported as not handled and the pager is left alone.
        if (((AppGuideFragmentArgs) this.stateViewModel$delegate.getValue()).fromSettings) {
            return false;
        }
        int page = this.currentPage;
        // On the first page, back is reported as handled but nothing changes.
        if (page <= 0) {
            return true;
        }
        GalleryBaseBinding galleryBinding = this.binding;
        if (galleryBinding != null) {
            ViewPager viewPager = galleryBinding.pager;
            if (viewPager != null) {
                // For example, on page 2 this smooth-scrolls to page 1; currentPage itself is not
                // assigned here.
                viewPager.setCurrentItem(page - 1, true);
            }
        }
        return true;
    }
}
