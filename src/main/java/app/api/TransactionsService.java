package app.api;

import app.settings.TransactionsSettings;

import app.localize.LocalizationManager;

import retrofit2.Retrofit;

import app.session.SessionHolder;

import app.dispatch.AppDispatchers;

import android.content.Context;

import kotlin.coroutines.Continuation;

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

    /**
     * The receipts of these codes exported to one shareable file, its Uri (exportDocumentCoroutine),
     * as the suspend member that TokenRefreshContinuation re-enters: one suspension, resumed with
     * the Uri. BatchRunner (selected receipts) and the receipt sheet (fetchUri) call it.
     */
    public final Object fetchByCodes(String[] codes, Continuation continuation) {
        TokenRefreshContinuation frame;
        if (continuation instanceof TokenRefreshContinuation
                && (((TokenRefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (TokenRefreshContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TokenRefreshContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.label = 1;
                // COROUTINE_SUSPENDED, or the Uri when the export ran without suspending.
                return ExportDocumentCoroutineKt.exportDocumentCoroutine(this, codes, frame);
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
