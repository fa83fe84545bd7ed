/*
 * Holds one AppSettings reference, fixed at construction.
 */
package app.factory;

import app.api.AppSettings;

public final class AccountHolder {
    public final AppSettings account;

    public AccountHolder(AppSettings appSettings) {
        this.account = appSettings;
    }
}
