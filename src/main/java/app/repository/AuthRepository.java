package app.repository;

import app.localize.LocalizationManager;

/**
 * What the language screen (SignInViewModel) works on: the app's localization, whose language the
 * user changes there. Koin builds it from the network scope's LocalizationManager.
 */
public final class AuthRepository {

    public final LocalizationManager localizationManager;
    /** The same localization, under the name the language screen reads its language by. */
    public final LocalizationManager current;

    public AuthRepository(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
        this.current = localizationManager;
    }
}
