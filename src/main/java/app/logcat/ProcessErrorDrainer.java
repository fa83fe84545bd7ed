package app.logcat;

import C9.n_2;

import G3.A5_2;
import G3.F0_2;

import P9.p_2;

import Z9.y_2;

import java.io.IOException;
import java.io.InputStream;

public final class ProcessErrorDrainer extends I9.h implements p_2 {
   public final Process process;

   public ProcessErrorDrainer(Process process, G9.e continuation) {
      super(2, continuation);
      this.process = process;
   }

   /**
    * Builds a fresh copy bound to the given continuation and runs its body straight away.
    */
   @Override
   public final Object c(Object scope, Object continuation) {
      y_2 coroutineScope = (y_2)scope;
      ProcessErrorDrainer drainer = (ProcessErrorDrainer)this.i((G9.e)continuation, coroutineScope);
      n_2 unit = n_2.a;
      drainer.m(unit);
      return unit;
   }

   @Override
   public final G9.e i(G9.e continuation, Object value) {
      return new ProcessErrorDrainer(this.process, continuation);
   }

   @Override
   public final Object m(Object result) {
      H9.a_2 suspended = H9.a_2.COROUTINE_SUSPENDED;
      F0_2.a(result);
      byte[] buffer = new byte[8192];

      // Draining stops the child process from stalling on a full error pipe.
      try {
         InputStream errorStream = this.process.getErrorStream();
         try {
            // Reads and discards everything on the error stream.
            while (errorStream.read(buffer) >= 0) {
            }
         } catch (Throwable e) {
            // The stream is closed with the original error attached, then the error is rethrown.
            A5_2.a(errorStream, e);
            throw e;
         }

         // Closed once the stream reports end of data.
         A5_2.a(errorStream, null);
      } catch (IOException ignored) {
      }

      return n_2.a;
   }
}
