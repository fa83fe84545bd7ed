package app.logcat;

import app.loyalty.FunctionAdapter;

import app.navigation.NavigationActionHandler;

import f1.K_2;
import f1.L_2;
import f1.x_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData extends K_2 {
   public final AtomicBoolean dispatched = new AtomicBoolean(false);

   @Override
   public final void e(x_2 owner, L_2 observer) {
      // A second registration is not refused; only a warning is logged when c is already above
      // zero.
      if (c > 0) {
         Wa.d_2.a.c(SingleEventLiveData.class.getSimpleName().concat(": Multiple observers registered but only one will be notified of changes."));
      }

      // The observer is wrapped together with this instance before it is registered.
      NavigationActionHandler handler = new NavigationActionHandler(this, 1, observer);
      super.e(owner, new FunctionAdapter(1, handler));
   }

   @Override
   public final void j(Object value) {
      // The flag is raised before the superclass receives the value, on both setters.
      this.dispatched.set(true);
      super.j(value);
   }

   @Override
   public final void k(Object value) {
      this.dispatched.set(true);
      super.k(value);
   }
}
