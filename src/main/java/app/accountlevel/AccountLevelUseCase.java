package app.accountlevel;

import app.account.AccountRepository;
import app.api.AppSettings;

/**
 * The account's level, from the account repository and the app settings. Koin builds it
 * (ModuleDefinitions id 20); no caller reads a member of it.
 */
public final class AccountLevelUseCase {
    public final AccountRepository repository;
    public final AppSettings settings;

    public AccountLevelUseCase(AccountRepository repository, AppSettings settings) {
        this.repository = repository;
        this.settings = settings;
    }
}
