package app.api;

import app.settings.TransactionsSettings;

import app.localize.LocalizationManager;

import retrofit2.Retrofit;

import app.session.SessionHolder;

import app.dispatch.AppDispatchers;

import android.content.Context;

/**
 * API client for the receipts of transactions: it holds the TransactionsSettings service, the
 * app's Context (for the export files) and the localization manager that names exported files.
 */
public final class TransactionsService extends BaseApiClient {
    public final TransactionsSettings api;
    public final Context context;
    public final LocalizationManager store;

    public TransactionsService(TransactionsSettings api, Retrofit httpClientAdapter, SessionHolder sessionHolder, Context context, AppDispatchers dispatchers, LocalizationManager store) {
        super(sessionHolder, httpClientAdapter, dispatchers);
        this.api = api;
        this.context = context;
        this.store = store;
    }

    /** The PDF download of the given receipts (DocumentDownloader's case 1). */
    public final DocumentDownloader documentDownloader(String[] receiptIds) {
        return new DocumentDownloader(this, receiptIds, 1);
    }
}
