/*
 * CodeState wrapping ErrorParams. SetupCodeCallback posts it on PinSetupViewModel's errorEvent.
 */
package app.pin;

import app.error.ErrorParams;

public final class ResultEvent extends CodeState {

  public final ErrorParams value;

  public ResultEvent(final ErrorParams value) {
    super();
    this.value = value;
  }
}
