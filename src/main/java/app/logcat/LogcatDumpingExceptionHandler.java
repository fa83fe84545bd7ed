package app.logcat;

import Z9.B_2;
import Z9.J_2;

import java.util.Iterator;

public final class LogcatDumpingExceptionHandler implements Thread.UncaughtExceptionHandler {
   public final f5.d_2 logWriter;
   public final Thread.UncaughtExceptionHandler defaultHandler;

   public LogcatDumpingExceptionHandler(f5.d_2 logWriter) {
      // The default handler in place at construction is captured, so this must be built before it
      // is installed as the new default.
      Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
      this.logWriter = logWriter;
      this.defaultHandler = previousHandler;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      Thread.UncaughtExceptionHandler handler = this.defaultHandler;
      f5.d_2 writer = this.logWriter;

      try {
         writer.b("------- LogCat ------");
         W9.f_2 lines = X9.f_2.t((String) B_2.v(J_2.b, new ButtonClickListener(2, null)));
         Iterator iterator = ((W9.h) lines.b).iterator();

         while (iterator.hasNext()) {
            writer.b((String) lines.c.d(iterator.next()));
         }
      } finally {
         // Runs even when dumping fails, so the crash always reaches the earlier handler; with
         // none, nothing more happens here.
         if (handler != null) {
            handler.uncaughtException(thread, error);
         }

      }

   }
}
