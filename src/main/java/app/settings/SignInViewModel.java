/*
 * Holds the auth and profile repositories for sign-in screens along with a UI state live data and
 * a single-event stream. It converts coroutine failures into ErrorAction events through
 * ErrorRelay.
 */
package app.settings;

import app.biometric3.BaseViewModel;
import app.factory.ProfileRepository;
import androidx.lifecycle.MutableLiveData;
import app.logcat.SingleEventLiveData;
import app.repository.AuthRepository;

public final class SignInViewModel extends BaseViewModel {
    public final AuthRepository repository;
    public final ProfileRepository source;
    public final SingleEventLiveData events;
    public final MutableLiveData uiState;
    /** The auth repository under the name ChangeLanguageFragment reads the current language by. */
    public final AuthRepository settings;

    public SignInViewModel(AuthRepository authRepository, ProfileRepository profileRepository) {
        this.repository = authRepository;
        // settings and repository reference the same AuthRepository object.
        this.settings = authRepository;
        this.source = profileRepository;
        this.events = new SingleEventLiveData();
        this.uiState = new MutableLiveData();
    }

    @Override
    public final void onFailure(Throwable error) {
        // ErrorRelay kind 0 posts an ErrorAction built from the error parameters.
        handleCoroutineError(new ErrorRelay(this, 0), error);
    }
}
