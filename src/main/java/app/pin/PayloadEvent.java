/*
 * CodeState holding one string payload, fixed at construction.
 */
package app.pin;

public final class PayloadEvent extends CodeState {

  public final String payload;

  public PayloadEvent(final String payload) {
    super();
    this.payload = payload;
  }
}
