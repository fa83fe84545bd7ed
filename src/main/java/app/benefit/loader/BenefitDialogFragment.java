/*
 * Shows one benefit's detail in a dialog, using a LoyaltyCardViewModel that Koin resolves with the
 * benefit id taken from the fragment's arguments. G inflates the layout, binds the view model, and
 * sets the term adapter and the close action. It then observes events, benefitDetail and infoItems
 * against the view lifecycle. h handles results for requests 1, 3 and 4: it reloads the benefit,
 * opens a follow-up dialog, or clears the one-time code or re-emits a ShowCodeState. Each
 * dismissal sends result -2 before the super call.
 */
package app.benefit.loader;

import androidx.databinding.DataBindingUtil;
import app.coroutines.CoroutineLauncher;
import app.ui.adapter.BenefitTermAdapter;
import app.ui.binding.BenefitDetailBinding;
import app.ui.binding.ListLottieBaseBinding;
import app.collections.EventLambda;
import app.sheet.BaseFragment;
import app.sheet.ThemedDialogFragment;
import app.factory.PlatformUtils;
import app.navigation.NavigationActionHandler;
import app.loyalty.FunctionAdapter;
import app.logcat.SingleEventLiveData;
import de.renralia.ui.loyalty.model.BenefitDetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BenefitDialogFragment extends ThemedDialogFragment {

    public Drawable endIcon;
    public Drawable startIcon;
    /**
     * All three are lazies, so nothing is built until G or h first reads them; benefitId throws
     * IllegalStateException when the argument is missing.
     */
    public final kotlin.Lazy benefitId;
    public final kotlin.Lazy adapter;
    public final kotlin.Lazy viewModel;

    public BenefitDialogFragment() {
        DialogArgumentSupplier suppl = new DialogArgumentSupplier(this, 0);
        benefitId = kotlin.LazyKt.lazy(suppl);
        suppl = new DialogArgumentSupplier(this, 3);
        // The kind 3 supplier builds the Koin parameters from benefitId, so the first read of
        // viewModel also reads benefitId.
        viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelFactory(this, suppl, 0));
        suppl = new DialogArgumentSupplier(this, 1);
        adapter = kotlin.LazyKt.lazy(suppl);
    }

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = ListLottieBaseBinding.E;
        ListLottieBaseBinding binding = (ListLottieBaseBinding) DataBindingUtil.inflate(inflater, 2131558455, container, false);
        binding.r(getViewLifecycleOwner());
        // hand the view model to the layout and schedule a rebind
        LoyaltyCardViewModel model = getViewModel();
        BenefitDetailBinding detailBinding = (BenefitDetailBinding) binding;
        detailBinding.viewModel = model;
        synchronized (detailBinding) {
            detailBinding.dirtyFlags |= 8L;
        }
        detailBinding.b(14);
        detailBinding.p();
        // The same lazy adapter instance is set here and handed to the infoItems callback below,
        // so both work on one list.
        binding.itemList.setAdapter((BenefitTermAdapter) adapter.getValue());
        binding.includedBinding.setOnCloseClick(new DialogArgumentSupplier(this, 2));
        // All three observers below use the owner from getViewLifecycleOwner(), so they follow that owner's lifecycle
        // rather than the fragment's.
        SingleEventLiveData singleEventLiveData = getViewModel().events;
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        EventLambda eventLambda = new EventLambda(18, this);
        FunctionAdapter functionAdapter = new FunctionAdapter(2, eventLambda);
        singleEventLiveData.observe(owner, functionAdapter);
        androidx.lifecycle.LiveData observableValue = getViewModel().benefitDetail;
        androidx.lifecycle.LifecycleOwner owner2 = getViewLifecycleOwner();
        NavigationActionHandler navigationActionHandler = new NavigationActionHandler(this, 5, binding);
        FunctionAdapter functionAdapter2 = new FunctionAdapter(2, navigationActionHandler);
        observableValue.observe(owner2, functionAdapter2);
        androidx.lifecycle.LiveData observableValue2 = getViewModel().infoItems;
        androidx.lifecycle.LifecycleOwner owner3 = getViewLifecycleOwner();
        BenefitTermAdapter adapter = (BenefitTermAdapter) this.adapter.getValue();
        // The callback holds the adapter from the same lazy that was set on the list above.
        AdapterListCallback adapterListCallback = new AdapterListCallback(adapter, 1);
        FunctionAdapter functionAdapter3 = new FunctionAdapter(2, adapterListCallback);
        observableValue2.observe(owner3, functionAdapter3);
        View view = binding.e;
        return view;
    }

    @Override
    public final void h(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any other result for request 1 is ignored.
        if (requestCode == 1 && resultCode == -1) {
            LoyaltyCardViewModel viewModel = getViewModel();
            // After a successful result for request 1, the benefit is reloaded in the view model's
            // scope, on the main dispatcher: the fetch sets the code event (LiveData) itself.
            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.getNetwork().context, null, new BenefitRefreshLaunch(null, viewModel), 2);
        }
        if (requestCode == 3) {
            // Request 3 opens the dialog whatever its result code is.
            BaseFragment.showDialog(PlatformUtils.createDialog(4, 2132017195, null, 2132017196, null, 2132017414, 2132017387, 0, null, 916), this, this);
        }
        if (requestCode == 4) {
            // On RESULT_OK the one-time code is dropped, so any later ShowCodeState carries null.
            // Any other result re-emits the current detail with the current one-time code.
            if (resultCode == -1) {
                getViewModel().oneTimeCode = null;
            } else {
                LoyaltyCardViewModel viewModel2 = getViewModel();
                BenefitDetail detail = (BenefitDetail) viewModel2.benefitDetail.getValue();
                // No event is sent while benefitDetail has no value yet, such as before the first
                // load posts.
                if (detail != null) {
                    ShowCodeState state = new ShowCodeState(detail, viewModel2.oneTimeCode);
                    viewModel2.events.setValue(state);
                }
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // -2 goes out on every dismissal, including after request results have been handled.
        sendDialogResult(-2, null);
        super.onDismiss(dialog);
    }

    public final LoyaltyCardViewModel getViewModel() {
        // The cast is needed because the lazy is untyped; the first call triggers the Koin lookup.
        return (LoyaltyCardViewModel) viewModel.getValue();
    }
}
