/*
 * An uncaught-exception handler that writes a marker and every line of the text from
 * ButtonClickListener(2, null) to the crash log. It then passes the crash on to whichever handler
 * was the default when this one was built.
 */
package app.logcat;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;

public final class LogcatDumpingExceptionHandler implements Thread.UncaughtExceptionHandler {
   public final app.crashlytics.FirebaseCrashlytics logWriter;
   public final Thread.UncaughtExceptionHandler defaultHandler;

   public LogcatDumpingExceptionHandler(app.crashlytics.FirebaseCrashlytics logWriter) {
      // Read only at construction, so installing other handlers afterwards does not change where
      // this one forwards.
      Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
      this.logWriter = logWriter;
      this.defaultHandler = previousHandler;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      Thread.UncaughtExceptionHandler handler = this.defaultHandler;
      app.crashlytics.FirebaseCrashlytics writer = this.logWriter;

      try {
         writer.log("------- LogCat ------");
         kotlin.sequences.Sequence lines = kotlin.text.StringsKt.lineSequence((String) CoroutineLauncher.runBlocking(Dispatchers.getIO(), new ButtonClickListener(2, null)));
         Iterator iterator = lines.iterator();

         while (iterator.hasNext()) {
            writer.log((String) iterator.next());
         }
      } finally {
         // The finally forwards the crash even if reading or writing the lines throws; when there
         // was no earlier handler, nothing further runs.
         if (handler != null) {
            handler.uncaughtException(thread, error);
         }

      }

   }
}
