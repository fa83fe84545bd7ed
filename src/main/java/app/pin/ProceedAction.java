/*
 * Stateless NavAction shared through its single INSTANCE.
 */
package app.pin;

public final class ProceedAction extends NavAction {

  public static final ProceedAction INSTANCE = new ProceedAction();
}
