/*
 * Forwards log calls at priority 4 and above into the Crashlytics log, each as one entry prefixed
 * with a short level tag.
 */
package app.logcat;

import B.p0_2;

import android.util.Log;

public final class FileLogTree extends Wa.a_2 {
   public final app.crashlytics.FirebaseCrashlytics logWriter;

   public FileLogTree(app.crashlytics.FirebaseCrashlytics logWriter) {
      this.logWriter = logWriter;
   }

   @Override
   public final void h(int priority, String message, Throwable error) {
      // Android priorities VERBOSE (2) and DEBUG (3) stop here; for example, priority 6 (ERROR)
      // goes on and gets "[E] ".
      if (priority < 4) {
         return;
      }

      String prefix;
      if (priority != 2) {
         if (priority != 3) {
            if (priority != 5) {
               if (priority != 6) {
                  if (priority != 7) {
                     // Any priority without its own tag, including 4 (INFO), ends up with "[I] ".
                     prefix = "[I] ";
                  } else {
                     prefix = "[A] ";
                  }
               } else {
                  prefix = "[E] ";
               }
            } else {
               prefix = "[W] ";
            }
         } else {
            prefix = "[D] ";
         }
      } else {
         prefix = "[V] ";
      }

      if (error != null) {
         // The stack trace text and a newline are passed with the message to p0_2.j, and that
         // result becomes the message.
         message = p0_2.j(message, "\n", Log.getStackTraceString(error));
      }

      this.logWriter.log(p0_2.i(prefix, message));
   }
}
