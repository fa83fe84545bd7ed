/*
 * Wraps one ErrorParams, kept unchanged in the final field source.
 */
package app.loyalty;

import app.error.ErrorParams;

public final class DataState extends HelperRepository {
  public final ErrorParams source;

  public DataState(ErrorParams source) {
    this.source = source;
  }
}
