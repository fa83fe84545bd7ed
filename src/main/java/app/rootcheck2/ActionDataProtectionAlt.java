/*
 * Same shape as ActionDataProtection: one codeAvailable flag, the same action id constant and the
 * same Bundle key, with equality and hashing based only on that flag. equals matches only another
 * ActionDataProtectionAlt, never an ActionDataProtection that has the same flag.
 */
package app.rootcheck2;

import android.os.Bundle;

public final class ActionDataProtectionAlt implements CompiledDirections {
   public final boolean codeAvailable;

   public ActionDataProtectionAlt(boolean codeAvailable) {
      this.codeAvailable = codeAvailable;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Identity returns true at once; otherwise the other object must be this exact class and
      // carry the same flag.
      if (this != other) {
         if (other instanceof ActionDataProtectionAlt) {
            ActionDataProtectionAlt action = (ActionDataProtectionAlt) other;
            if (this.codeAvailable == action.codeAvailable) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   // Navigation action id.
   @Override
   public final int b() {
      return 2131361871;
   }

   // Navigation arguments.
   @Override
   public final Bundle a() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("codeAvailable", this.codeAvailable);
      return bundle;
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.codeAvailable);
   }

   @Override
   public String toString() {
      return k1.y_2.i(new StringBuilder("ActionDataProtection(codeAvailable="), this.codeAvailable, ")");
   }
}
