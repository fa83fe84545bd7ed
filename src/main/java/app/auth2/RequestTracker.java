/*
 * Collects request tokens so the coroutine jobs behind them can be cancelled as a group, and
 * closing the tracker cancels them. The set keeps insertion order and drops duplicate tokens.
 */
package app.auth2;

import kotlinx.coroutines.Job;

import app.http.HttpClient;
import app.http.HttpEngine;
import app.http.Token2;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RequestTracker implements Closeable {

   private final Set<Token2> requests = new LinkedHashSet<>();
   private final HttpEngine requestManager;

   public RequestTracker(HttpEngine requestManager) {
      this.requestManager = requestManager;
   }

   public final void add(Token2 ticket) {
      requests.add(ticket);
   }

   public final void add(RequestTracker tracker) {
      // Copies the other tracker's tokens into this one; the other tracker keeps its own.
      requests.addAll(tracker.requests);
   }

   public final void cancel() {
      for (Token2 t : requests) {
         // Each job is looked up in the HttpClient's cache by the token's value, so the engine
         // must be an HttpClient; tokens with no cached job are skipped.
         Job worker = (Job) ((HttpClient) requestManager).cache.get(t.value);
         if (worker != null) {
            worker.cancel(null);
         }
      }
   }

   @Override
   public void close() {
      // Cancelling does not clear the set, so getSize still counts the tokens afterwards.
      cancel();
   }

   public final int getSize() {
      return requests.size();
   }
}
