/*
 * Stateless NavAction shared through its single INSTANCE.
 */
package app.pin;

public final class CancelAction extends NavAction {

  public static final CancelAction INSTANCE = new CancelAction();
}
