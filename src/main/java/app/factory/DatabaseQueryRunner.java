/*
 * Starts a document fetch for one string on the transactions service's I/O dispatcher. It returns
 * whatever withContext returns, which may be the suspension marker.
 */
package app.factory;

import app.coroutines.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import app.api.DocumentDownloader;
import app.api.FetchPdfCall;
import app.api.TransactionsService;

public final class DatabaseQueryRunner {
    public final TransactionsService service;

    public DatabaseQueryRunner(TransactionsService transactionsService) {
        this.service = transactionsService;
    }

    public final Object runQuery(String iso, Continuation continuation) {
        // The single argument is wrapped in a one-element array, the form DocumentDownloader
        // takes.
        String[] strArr = new String[] { iso };
        TransactionsService transactionsService = this.service;
        transactionsService.getClass();
        DocumentDownloader documentDownloader = new DocumentDownloader(transactionsService, strArr, null, 0);
        // FetchPdfCall runs on dispatchers.io and receives the downloader built above.
        return CoroutineLauncher.withContext(continuation, transactionsService.dispatchers.io, new FetchPdfCall(transactionsService, documentDownloader, null));
    }
}
