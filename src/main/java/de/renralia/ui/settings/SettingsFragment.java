/*
 * Shows the settings screen as one RecyclerView list and keeps the list's scroll position across
 * view recreation and saved-state restores. createContentView builds the adapter, which calls the
 * view model's settingsClicked, and inflates the list. onViewCreated observes uiState and events,
 * then builds the row list from the view model's repository and sets it into uiState. The layout
 * manager's state is copied into recyclerViewState in onDestroyView and onSaveInstanceState, and
 * read back from the bundle under "recycler_view_state". One lazily created TermsViewModel is
 * shared by every method that reads the delegate.
 */
package de.renralia.ui.settings;

import app.loyalty.FunctionAdapter;
import app.loyalty.ResourceReleaser;
import app.loyalty.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.coroutine.ActionDispatcher;

import app.flow.LazyFactory;

import callbacks.CallbackReference;

import app.ui.list.MainListAdapter;

import androidx.lifecycle.LifecycleOwner;

import app.settings.SettingsFragmentHandler;
import app.settings.TermsViewModel;

import app.logcat.SingleEventLiveData;

import ui.decoration.SeparatorItemDecoration;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.repository.TermsRepository;

import app.localize.LocalizationManager;

import menu.MenuItemType;
import app.settings.model.PriceState;

import app.biometric3.BaseToolbarFragment;
import app.biometric3.BaseViewModel;

public final class SettingsFragment extends BaseToolbarFragment {
    /**
     * Assigned in createContentView, so it is null until the first view is built.
     */
    public MainListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Layout manager snapshot, or null when nothing was saved; written on view destruction and
     * state saving, read from the bundle on view creation.
     */
    public Parcelable recyclerViewState;
    /**
     * LazyThreadSafetyMode.NONE computes the value on the first getValue without locking, so it
     * must only be read from one thread, as the lifecycle callbacks here do.
     */
    public final Lazy viewModel$delegate;

    public SettingsFragment() {
        CallbackReference callbackReference = new CallbackReference(23, this);
        viewModel$delegate = LazyFactory.create(LazyThreadSafetyMode.NONE, new ServiceFactory(this, callbackReference, 15));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(2132017828);
        setupViews();
        // The bundle is non-null only when the fragment is restored; if it holds no entry under
        // the key, the field becomes null.
        if (savedInstanceState != null) {
            this.recyclerViewState = savedInstanceState.getParcelable("recycler_view_state");
        }
        TermsViewModel viewModel = (TermsViewModel) viewModel$delegate.getValue();
        // The adapter gets a reference to TermsViewModel.settingsClicked, named by method and JVM
        // signature, which takes a SettingsItem argument.
        ActionDispatcher dispatcher = new ActionDispatcher(1, viewModel, TermsViewModel.class, "settingsClicked",
                "settingsClicked(Lde/renralia/ui/settings/model/SettingsItem;)V", 0, 6);
        this.adapter = new MainListAdapter(dispatcher);
        setupContent();
        // Kept in a field so that onDestroyView and onSaveInstanceState can take its state after
        // this method returns.
        this.layoutManager = new LinearLayoutManager(requireContext());
        // Inflated with attachToRoot false so that the layout's root is returned rather than the
        // container; the cast on the next line needs that root to be a RecyclerView.
        View viewInflate = inflater.inflate(2131558497, container, false);
        RecyclerView recyclerView = (RecyclerView) viewInflate;
        MainListAdapter mainListAdapter = this.adapter;
        recyclerView.setAdapter(mainListAdapter == null ? null : mainListAdapter);
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.addItemDecoration(new SeparatorItemDecoration(getContext()));
        addDestroyListener(new ResourceReleaser(recyclerView, this));
        return recyclerView;
    }

    /** Turns the options menu on, so that onCreateOptionsMenu below empties it on this screen. */
    private void setupViews() {
        initialize();
    }

    /** The list is built only on an attached screen: throws before any view is made otherwise. */
    private void setupContent() {
        requireContext();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the menu, so this screen shows no options menu entries
        // whatever was added earlier.
        menu.clear();
    }

    @Override
    public final void onDestroyView() {
        // The fragment instance outlives its view, so saving the position here keeps it for a view
        // rebuilt without a bundle.
        super.onDestroyView();
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        this.recyclerViewState = linearLayoutManager != null ? linearLayoutManager.onSaveInstanceState() : null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // Refreshes from the live layout manager first; with no layout manager the field becomes
        // null and nothing goes into the bundle.
        this.recyclerViewState = linearLayoutManager != null ? linearLayoutManager.onSaveInstanceState() : null;
        Parcelable parcelable = this.recyclerViewState;
        // Written only when state exists, under the same key createContentView reads.
        if (parcelable != null) {
            outState.putParcelable("recycler_view_state", parcelable);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Lazy viewModel$delegate = this.viewModel$delegate;
        // Both observers are bound to getOwner() and are added again on every onViewCreated,
        // before the row list is set below.
        LiveData uiState = ((TermsViewModel) viewModel$delegate.getValue()).uiState;
        LifecycleOwner owner = getOwner();
        SettingsFragmentHandler stateHandler = new SettingsFragmentHandler(this, 0);
        uiState.observe(owner, new FunctionAdapter(2, stateHandler));
        SingleEventLiveData events = ((TermsViewModel) viewModel$delegate.getValue()).events;
        LifecycleOwner eventsOwner = getOwner();
        SettingsFragmentHandler eventHandler = new SettingsFragmentHandler(this, 1);
        events.observe(eventsOwner, new FunctionAdapter(2, eventHandler));
        TermsViewModel viewModel = (TermsViewModel) viewModel$delegate.getValue();
        MutableLiveData items = viewModel.uiState;
        TermsRepository repository = viewModel.repository;
        // The rows are rebuilt on every view creation; their order in this list is the order they
        // are added below.
        ArrayList list = new ArrayList<>();
        app.settings.model.SettingsItem languageKey = app.settings.model.SettingsItem.LANGUAGE;
        MenuItemType arrowType = MenuItemType.TYPE_ARROW;
        LocalizationManager localizationManager = repository.localizationManager;
        String language = localizationManager.language;
        int hashCode = language.hashCode();
        // Only "de", "en" and "pl" have a display name; any other language code fails below
        languageResolved: {
            String languageName;
            // These are String.hashCode values: "de" gives 100*31+101 = 3201, "en" gives
            // 101*31+110 = 3241, "pl" gives 112*31+108 = 3580. The equals checks still run because
            // other strings can share a hash code.
            if (hashCode != 3201) {
                if (hashCode != 3241) {
                    if (hashCode != 3580 || !language.equals("pl")) {
                        break languageResolved;
                    }
                    languageName = localizationManager.getString(2132017811);
                } else {
                    if (!language.equals("en")) {
                        break languageResolved;
                    }
                    languageName = localizationManager.getString(2132017809);
                }
            } else {
                if (!language.equals("de")) {
                    break languageResolved;
                }
                languageName = localizationManager.getString(2132017810);
            }
            // The language row is the only row whose fourth argument is not null: it carries the
            // resolved language name.
            list.add(new PriceState(languageKey, arrowType, 2132017824, languageName, 2131230983, 0, 80));
            app.settings.model.SettingsItem notificationsKey = app.settings.model.SettingsItem.NOTIFICATIONS;
            list.add(new PriceState(notificationsKey, arrowType, 2132017825, null, 2131231011, 0, 88));
            app.settings.model.SettingsItem gpsSettingsKey = app.settings.model.SettingsItem.GPS_SETTINGS;
            list.add(new PriceState(gpsSettingsKey, arrowType, 2132017822, null, 2131230964, 0, 88));
            // Without available biometrics this row is skipped, and the change-code row follows
            // GPS settings directly.
            if (repository.biometrics.isAvailable()) {
                app.settings.model.SettingsItem biometricsKey = app.settings.model.SettingsItem.BIOMETRICS;
                list.add(new PriceState(biometricsKey, arrowType, 2132017815, null, 2131230928, 0, 88));
            }
            app.settings.model.SettingsItem changeCodeKey = app.settings.model.SettingsItem.CHANGE_CODE;
            list.add(new PriceState(changeCodeKey, arrowType, 2132017818, null, 2131230989, 0, 88));
            app.settings.model.SettingsItem dashboardSettingsKey = app.settings.model.SettingsItem.DASHBOARD_SETTINGS;
            list.add(new PriceState(dashboardSettingsKey, arrowType, 2132017853, null, 2131230973, 0, 88));
            MenuItemType separatorType = MenuItemType.TYPE_SEPARATOR;
            // Separator row with no SettingsItem and zero numbers; it splits the first five or six
            // rows from the rest.
            list.add(new PriceState(null, separatorType, 0, null, 0, 0, 125));
            app.settings.model.SettingsItem applicationGuideKey = app.settings.model.SettingsItem.APPLICATION_GUIDE;
            list.add(new PriceState(applicationGuideKey, arrowType, 2132017817, null, 0, 0, 120));
            app.settings.model.SettingsItem contactKey = app.settings.model.SettingsItem.CONTACT;
            list.add(new PriceState(contactKey, arrowType, 2132017819, null, 0, 0, 120));
            app.settings.model.SettingsItem aboutAppKey = app.settings.model.SettingsItem.ABOUT_APP;
            list.add(new PriceState(aboutAppKey, arrowType, 2132017813, null, 0, 0, 120));
            app.settings.model.SettingsItem rateApplicationKey = app.settings.model.SettingsItem.RATE_APPLICATION;
            MenuItemType simpleType;
            // Both names hold TYPE_SIMPLE, so rate-application and delete-content are the only
            // keyed rows that are not arrow rows.
            MenuItemType deleteRowType = simpleType = MenuItemType.TYPE_SIMPLE;
            list.add(new PriceState(rateApplicationKey, simpleType, 2132017827, null, 0, 0, 120));
            app.settings.model.SettingsItem termsKey = app.settings.model.SettingsItem.TERMS;
            list.add(new PriceState(termsKey, arrowType, 2132017829, null, 0, 0, 120));
            app.settings.model.SettingsItem dataProtectionKey = app.settings.model.SettingsItem.DATA_PROTECTION;
            list.add(new PriceState(dataProtectionKey, arrowType, 2132017820, null, 0, 0, 120));
            app.settings.model.SettingsItem imprintKey = app.settings.model.SettingsItem.IMPRINT;
            list.add(new PriceState(imprintKey, arrowType, 2132017823, null, 0, 0, 120));
            app.settings.model.SettingsItem openSourceLicencesKey = app.settings.model.SettingsItem.OPEN_SOURCE_LICENCES;
            list.add(new PriceState(openSourceLicencesKey, arrowType, 2132017826, null, 0, 0, 120));
            app.settings.model.SettingsItem deleteContentKey = app.settings.model.SettingsItem.DELETE_CONTENT;
            // Last row, and the only one with a non-zero sixth argument.
            list.add(new PriceState(deleteContentKey, deleteRowType, 2132017821, null, 0, 2131100499, 56));
            // LiveData.setValue must be called on the main thread, where onViewCreated runs;
            // observers receive the list once their owner is active.
            items.setValue(list);
            return;
        }
        String message = ("Invalid language " + localizationManager.language).toString();
        throw new IllegalStateException(message);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same lazily created instance that every other delegate read in this class
        // gets.
        return (TermsViewModel) viewModel$delegate.getValue();
    }
}
