package app.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.biometric3.BaseViewModel;
import app.dispatch.AppDispatchers;
import app.factory.ProfileRepository;
import app.localize.LocalizationManager;
import app.logcat.SingleEventLiveData;

/**
 * The offline screen. Its primary button tries again (the fragment goes on to the refresh
 * screen), its secondary button opens the language menu; once a language chosen there has been
 * applied, the activity is recreated before going on.
 */
public final class HelperRepository extends BaseViewModel {

    public final LocalizationManager localization;
    /** Stores and applies the chosen language. */
    public final ProfileRepository languageSetter;
    /** What the fragment does next: OfflineEvent values. */
    public final SingleEventLiveData navigationEvents = new SingleEventLiveData();
    /** The buttons' SyncAction values. */
    public final SingleEventLiveData events = new SingleEventLiveData();
    /** LanguageEvent values of the language menu. */
    public final MutableLiveData<Object> statusEvent = new MutableLiveData<>();

    private final Observer<Object> actionObserver = action -> {
        if (action == SyncAction.PRIMARY) {
            navigationEvents.setValue(OfflineEvent.NAVIGATE);
        } else if (action == SyncAction.SECONDARY) {
            navigationEvents.setValue(OfflineEvent.SHOW_MENU);
        }
    };

    private final Observer<Object> languageObserver = event -> {
        if (event == LanguageEvent.APPLIED) {
            navigationEvents.setValue(OfflineEvent.RECREATE);
        }
    };

    public HelperRepository(LocalizationManager localization, ProfileRepository languageSetter) {
        this.localization = localization;
        this.languageSetter = languageSetter;
        events.observeForever(actionObserver);
        statusEvent.observeForever(languageObserver);
    }

    @Override
    public void onFailure(Throwable error) {
    }

    @Override
    protected void onCleared() {
        events.removeObserver(actionObserver);
        statusEvent.removeObserver(languageObserver);
    }
}
