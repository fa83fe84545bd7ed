/*
 * Holds one TransactionsService in a final field set by the constructor.
 */
package app.transactions.data;

import app.api.TransactionsService;

public final class SessionHolder {
  public final TransactionsService session;

  public SessionHolder(TransactionsService session) {
    this.session = session;
  }
}
