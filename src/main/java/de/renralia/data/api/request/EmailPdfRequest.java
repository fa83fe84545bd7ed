/*
 * Request body pairing an email id with transaction ids, both stored as given; its array getter
 * returns the stored array itself rather than a copy.
 */
package de.renralia.data.api.request;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EmailPdfRequest {
   private final String emailId;
   private final String[] transactionIds;

   public final String getEmailId() {
      return this.emailId;
   }

   public final String[] getTransactionIds() {
      return this.transactionIds;
   }

   public EmailPdfRequest(String emailId, String[] transactionIds) {
      this.emailId = emailId;
      this.transactionIds = transactionIds;
   }
}
