/*
 * Stateless ScreenState that ValidateCodeCoroutine posts when the codes match and isWeakPin
 * returns true.
 */
package app.pin;

public final class ValidCodeState extends ScreenState {

  public static final ValidCodeState INSTANCE = new ValidCodeState();
}
