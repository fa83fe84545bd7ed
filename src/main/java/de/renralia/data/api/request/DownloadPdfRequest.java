/*
 * Request body holding transaction ids; its getter returns the stored array itself, not a copy.
 */
package de.renralia.data.api.request;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DownloadPdfRequest {
   private final String[] transactionIds;

   public final String[] getTransactionIds() {
      return this.transactionIds;
   }

   public DownloadPdfRequest(String[] transactionIds) {
      this.transactionIds = transactionIds;
   }
}
