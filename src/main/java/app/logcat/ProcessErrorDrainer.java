/*
 * A coroutine body that reads a process's error stream to its end, discards the bytes, and closes
 * the stream. c creates a fresh instance through i, which copies only the process, and runs m on
 * it at once.
 */
package app.logcat;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.io.InputStream;

public final class ProcessErrorDrainer extends app.coroutines.SuspendLambda implements Function2 {
   public final Process process;

   public ProcessErrorDrainer(Process process, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.process = process;
   }

   @Override
   public final Object c(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      ProcessErrorDrainer drainer = (ProcessErrorDrainer)this.i((kotlin.coroutines.Continuation)continuation, coroutineScope);
      Unit unit = Unit.INSTANCE;
      drainer.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
      return new ProcessErrorDrainer(this.process, continuation);
   }

   @Override
   public final Object m(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The 8192-byte buffer is reused for every read, and its contents are never examined.
      byte[] buffer = new byte[8192];

      try {
         // Draining to the end stops the child's error pipe from filling up, which can block a
         // process that writes to it.
         InputStream errorStream = this.process.getErrorStream();
         try {
            // Reads and discards everything on the error stream.
            while (errorStream.read(buffer) >= 0) {
            }
         } catch (Throwable e) {
            // closeFinally closes the stream while keeping e as the primary exception, and e is
            // then rethrown to the outer catch.
            CloseableKt.closeFinally(errorStream, e);
            throw e;
         }

         // A normal end of stream closes it with no pending exception; an IOException from reading
         // or closing is swallowed, so m still returns Unit.
         CloseableKt.closeFinally(errorStream, null);
      } catch (IOException ignored) {
      }

      return Unit.INSTANCE;
   }
}
