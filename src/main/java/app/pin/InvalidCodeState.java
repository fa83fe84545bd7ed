/*
 * Stateless ScreenState that ValidateCodeCoroutine posts when the two codes differ.
 */
package app.pin;

public final class InvalidCodeState extends ScreenState {

  public static final InvalidCodeState INSTANCE = new InvalidCodeState();
}
