package de.renralia.ui.settings;

import app.loyalty.FunctionAdapter;
import app.loyalty.ServiceFactory;

import app.lazy.LazyDelegate;
import app.lazy.LazyMode;
import app.lazy.LazyInitializer;

import app.receipt.ReceiptStateAction;

import app.collections.ListFactory;

import app.flow.LazyFactory;

import app.callbacks.CallbackLambda;
import app.callbacks.CallbackProvider;

import app.jvm.ValueChecks;

import app.fragment.FragmentOwner;

import app.settings.AdapterClearer;
import app.settings.SignInViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.NavigationArgs;
import app.lifecycle.ObservableValue;

import app.logcat.SingleEventLiveData;

import app.model.IconState;

import app.ui.list2.ItemAdapter;

import ui.decoration.SeparatorItemDecoration;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

/**
 * Lists the three selectable languages with the current one marked. The list is pushed into the
 * view model's uiState, which feeds the adapter.
 */
public final class ChangeLanguageFragment extends BaseToolbarFragment {
    public final LazyDelegate viewModel$delegate;
    public final LazyInitializer adapter$delegate;

    public ChangeLanguageFragment() {
        CallbackProvider ownerProvider = new CallbackProvider(18, this);
        this.viewModel$delegate = LazyFactory.lazy(LazyMode.NONE, new ServiceFactory(this, ownerProvider, 10));
        ReceiptStateAction adapterProvider = new ReceiptStateAction(25, this);
        this.adapter$delegate = new LazyInitializer(adapterProvider);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupToolbar();
        setTitle(2132017812);
        // The layout's root is the RecyclerView itself, so it is returned directly as the content
        // view.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(2131558465, container, false);
        LazyInitializer adapterLazy = this.adapter$delegate;
        recyclerView.setAdapter((ItemAdapter) adapterLazy.getValue());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SeparatorItemDecoration(requireContext()));
        // Fixed at three entries, in the order de, en, pl. Adding a language means growing this
        // array.
        IconState[] languages = new IconState[3];
        LazyDelegate viewModelLazy = this.viewModel$delegate;
        NavigationArgs uiState = ((SignInViewModel) viewModelLazy.getValue()).uiState;
        FragmentOwner stateOwner = getViewLifecycleOwner();
        ItemAdapter adapter = (ItemAdapter) adapterLazy.getValue();
        CallbackLambda stateCallback = new CallbackLambda(9, adapter);
        // The adapter is filled only through this observer; the list set on uiState below reaches
        // it this way.
        uiState.observe(stateOwner, new FunctionAdapter(2, stateCallback));
        SingleEventLiveData events = ((SignInViewModel) viewModelLazy.getValue()).events;
        FragmentOwner eventOwner = getViewLifecycleOwner();
        CallbackLambda eventCallback = new CallbackLambda(10, this);
        events.observe(eventOwner, new FunctionAdapter(2, eventCallback));
        SignInViewModel viewModel = (SignInViewModel) viewModelLazy.getValue();
        ObservableValue state = viewModel.uiState;
        // areEqual tolerates a null language: all three entries are then unselected instead of
        // throwing.
        String language = viewModel.settings.current.language;
        // At most one entry is selected. A language other than the three codes leaves all three
        // unselected.
        boolean german = ValueChecks.areEqual(language, "de");
        languages[0] = new IconState(2132017810, "de", german);
        boolean english = ValueChecks.areEqual(language, "en");
        languages[1] = new IconState(2132017809, "en", english);
        boolean polish = ValueChecks.areEqual(language, "pl");
        languages[2] = new IconState(2132017811, "pl", polish);
        state.setValue(ListFactory.arrayListOf(languages));
        addDestroyListener(new AdapterClearer(0, recyclerView));
        return recyclerView;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (SignInViewModel) viewModel$delegate.getValue();
    }
}
