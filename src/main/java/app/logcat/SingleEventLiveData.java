package app.logcat;

import app.loyalty.FunctionAdapter;


import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData extends MutableLiveData {
   public final AtomicBoolean dispatched = new AtomicBoolean(false);

   @Override
   public final void observe(LifecycleOwner owner, Observer observer) {
      // A second registration is not refused; only a warning is logged when observers are
      // already active.
      if (hasActiveObservers()) {
         Wa.d_2.a.c(SingleEventLiveData.class.getSimpleName().concat(": Multiple observers registered but only one will be notified of changes."));
      }

      // The observer is wrapped together with this instance before it is registered.
      SingleEventObserver handler = new SingleEventObserver(this, observer);
      super.observe(owner, new FunctionAdapter(1, handler));
   }

   @Override
   public final void setValue(Object value) {
      // The flag is raised before the superclass receives the value, on both setters.
      this.dispatched.set(true);
      super.setValue(value);
   }

   @Override
   public final void postValue(Object value) {
      this.dispatched.set(true);
      super.postValue(value);
   }

   /** Sends an event from the main thread. */
   public final void emit(Object value) {
      setValue(value);
   }

   /** The compiled short form of setValue (BenefitDetailBinding, ButtonBarBindingImpl). */
   public final void j(Object value) {
      setValue(value);
   }

   /** Sends an event from any thread. */
   public final void post(Object value) {
      postValue(value);
   }

   /** Sends an event from any thread (the click listeners' name for post). */
   public final void postEvent(Object value) {
      postValue(value);
   }
}
