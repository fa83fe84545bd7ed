/*
 * Stateless ScreenState shared through its single INSTANCE.
 */
package app.pin;

public final class IdleState extends ScreenState {

  public static final IdleState INSTANCE = new IdleState();
}
