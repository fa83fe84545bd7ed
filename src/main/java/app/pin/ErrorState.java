/*
 * ScreenState carrying the ErrorParams that ConfirmCodeCallback posts on errorEvent.
 */
package app.pin;

import app.error.ErrorParams;

public final class ErrorState extends ScreenState {

  public final ErrorParams error;

  public ErrorState(final ErrorParams error) {
    super();
    this.error = error;
  }
}
