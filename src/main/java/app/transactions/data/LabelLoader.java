/*
 * Builds an EmailPdfCall from one mail id and a list of label ids, then runs it, wrapped in a
 * FetchKBody, on the client's io dispatcher for the calling coroutine.
 */
package app.transactions.data;


import app.coroutines.CoroutineLauncher;
import app.api.BaseApiClient;
import app.api.EmailPdfCall;
import app.api.FetchKBody;
import app.api.TransactionsService;

import java.util.Collection;
import java.util.List;

public final class LabelLoader {
  public final TransactionsService client;

  public LabelLoader(TransactionsService client) {
    this.client = client;
  }

  public Object loadLabels(List labelIds, String mailId, kotlin.coroutines.Continuation owner) {
    // Only String elements fit; toArray throws ArrayStoreException on any other element type.
    String[] mailIds = (String[]) ((Collection) labelIds).toArray(new String[0]);
    BaseApiClient api = client;
    EmailPdfCall apiCall = new EmailPdfCall(api, mailId, mailIds, null, 1);
    return CoroutineLauncher.withContext(owner, api.dispatchers.io, new FetchKBody(api,
        apiCall, null));
  }
}
