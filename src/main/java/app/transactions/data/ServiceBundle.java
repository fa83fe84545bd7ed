/*
 * Groups a TransactionsService, a PayloadSender and an AppDispatchers in three final fields, each
 * set once by the constructor.
 */
package app.transactions.data;

import app.api.TransactionsService;

import app.factory.PayloadSender;

import app.dispatch.AppDispatchers;

public final class ServiceBundle {
  public final TransactionsService session;
  public final PayloadSender repository;
  public final AppDispatchers scope;

  public ServiceBundle(TransactionsService session, PayloadSender repository,
      AppDispatchers scope) {
    this.session = session;
    this.repository = repository;
    this.scope = scope;
  }
}
