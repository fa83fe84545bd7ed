package app.account;

import app.api.AppSettings;

/**
 * The user's account data, kept in the app settings. Koin builds it (ModuleDefinitions id 21) for
 * AccountLevelUseCase; no caller reads a member of it.
 */
public final class AccountRepository {
    public final AppSettings settings;

    public AccountRepository(AppSettings settings) {
        this.settings = settings;
    }
}
