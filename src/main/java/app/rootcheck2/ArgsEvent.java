/*
 * Event that wraps the ErrorParams ArgsForwardLambda posts after a failure in
 * DeviceRootCheckViewModel.
 */
package app.rootcheck2;

import app.error.ErrorParams;

public final class ArgsEvent extends RootEvent {
   public final ErrorParams args;

   public ArgsEvent(ErrorParams args) {
      this.args = args;
   }
}
