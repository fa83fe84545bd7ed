/*
 * Builds the car wash product list: a header bound to the view model's point-of-interest info,
 * then one inflated card per product detail, each card holding one inflated row per benefit. The
 * view model is built lazily on the first getViewModel call and then reused, so the header and the
 * loop read the same products object. Each card gets a click listener that carries its own item.
 * The view model's subscriptions stream is observed for as long as getOwner() lives.
 */
package de.renralia.ui.payments;

import actions.ReceiptStateAction;

import navargs.DefinitionRegistry;

import app.biometric3.BaseToolbarFragment;

import app.callbacks.CallbackLambda;
import callbacks.OwnerProvider;

import app.ui.binding.PoiItemBaseBinding3;
import app.ui.binding.PoiItemBinding2;
import app.ui.binding.ProductBenefitItemBinding;
import app.ui.binding.ProductDetailBaseBinding;
import app.ui.binding.ProductDetailItemBinding;

import app.flow.LazyFactory;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Reflection;

import app.dialogs.DispatchClickListener;
import lambdas.ViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.loyalty.FunctionAdapter;

import app.carwash.flow.CarWashProductsFragmentArgs;
import app.carwash.flow.ProductsViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.renralia.ui.carwash.model.PoiInfoItem;
import de.renralia.ui.carwash.model.ProductBenefitItem;
import de.renralia.ui.carwash.model.ProductDetailItem;

import java.util.Iterator;

/**
 * Fragment for displaying the available car wash products with their benefits.
 */
public final class CarWashProductsFragment extends BaseToolbarFragment {
    public final DefinitionRegistry viewModelProvider;
    public final Lazy viewModelLazy;
    public final boolean toolbarEnabled;

    public CarWashProductsFragment() {
        // Holds the typed CarWashProductsFragmentArgs navigation arguments; nothing in this class
        // reads them.
        viewModelProvider = new DefinitionRegistry(Reflection.getOrCreateKotlinClass(CarWashProductsFragmentArgs.class), 17, new OwnerProvider(2, this));
        ReceiptStateAction storeOwnerProducer = new ReceiptStateAction(19, this);
        OwnerProvider ownerProvider = new OwnerProvider(3, this);
        // A Kotlin Lazy in NONE mode builds the view model on the first getValue and caches it
        // without locking, so it must only be read from one thread.
        viewModelLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProvider, storeOwnerProducer, 13));
        toolbarEnabled = true;
    }

    @Override
    public final ProductsViewModel getViewModel() { return (ProductsViewModel) viewModelLazy.getValue(); }

    @Override
    public final boolean isToolbarEnabled() { return toolbarEnabled; }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.setTitleFormatted(2132017224);
        // Inflated with attachToRoot false, so the root is handed back to the base class and not
        // added to container here.
        PoiItemBaseBinding3 binding = (PoiItemBaseBinding3) DataBindingUtil.inflate(inflater, 2131558459, container, false);
        PoiInfoItem poiInfo = this.getViewModel().products.getPoiInfo();
        ((PoiItemBinding2) binding).setPoiInfo(poiInfo);
        ViewGroup productContainer = binding.container;
        // Cards are added in list order; an empty product list leaves productContainer with no
        // cards.
        Iterator<ProductDetailItem> productIterator = this.getViewModel().products.getProductDetails().iterator();

        while(productIterator.hasNext()) {
            ProductDetailItem item = productIterator.next();
            // productContainer is passed only for layout params. The card is attached at the end
            // of the loop body, after its benefits and click listener are set.
            ProductDetailBaseBinding base = (ProductDetailBaseBinding) DataBindingUtil.inflate(inflater, 2131558600, productContainer, false);
            ProductDetailItemBinding productDetailItemBinding = (ProductDetailItemBinding) base;
            productDetailItemBinding.setItem(item);
            String productDescription = item.getProductDescription();
            // A null description gives a null label; any other description is passed through the
            // string resolver before it is bound.
            productDetailItemBinding.setLabel(productDescription != null ? this.getStringResolver().resolve(productDescription) : null);
            TextView titleView = base.titleView;
            // Strike through the title text
            titleView.setPaintFlags(titleView.getPaintFlags() | 0x10);
            ViewGroup benefitContainer = base.container;
            Iterator<ProductBenefitItem> benefitItemIterator = item.getBenefits().iterator();

            while(benefitItemIterator.hasNext()) {
                ProductBenefitItem next = benefitItemIterator.next();
                // Benefit rows go into the card's own container, not into productContainer, so
                // each card lists only its own item's benefits.
                ProductBenefitItemBinding benefitBinding = (ProductBenefitItemBinding) DataBindingUtil.inflate(inflater, 2131558598, benefitContainer, false);
                benefitBinding.setItem(next);
                benefitContainer.addView(benefitBinding.getRoot());
            }

            // The listener captures this iteration's item, so a tap on a card reports that card's
            // product.
            base.getRoot().setOnClickListener(new DispatchClickListener(this, 5, item));
            productContainer.addView(base.getRoot());
        }

        // The observer is bound to getOwner(), so it is removed when that lifecycle ends.
        this.getViewModel().subscriptions.observe(this.getOwner(), new FunctionAdapter(2, new CallbackLambda(3, this)));
        return binding.getRoot();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base-class initialize() is called only after super.onCreate has finished.
        this.initialize();
    }
}
