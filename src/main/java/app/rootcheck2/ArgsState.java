/*
 * State that wraps the ErrorParams DeviceRootedLambda posts on DeviceRootedViewModel's events.
 */
package app.rootcheck2;

import app.error.ErrorParams;

public final class ArgsState extends ScreenState {
   public final ErrorParams args;

   public ArgsState(ErrorParams args) {
      this.args = args;
   }
}
