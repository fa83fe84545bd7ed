/*
 * Navigation direction that carries showDataProtection and codeAvailable. b() returns the action
 * id, and a() writes both flags into a Bundle. Equality and hashing depend on both flags and
 * nothing else.
 */
package app.rootcheck2;

import android.os.Bundle;

public final class ActionWelcomeTerms implements CompiledDirections {
   public final boolean showDataProtection;
   public final boolean codeAvailable;

   public ActionWelcomeTerms(boolean showDataProtection, boolean codeAvailable) {
      this.showDataProtection = showDataProtection;
      this.codeAvailable = codeAvailable;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ActionWelcomeTerms) {
            ActionWelcomeTerms action = (ActionWelcomeTerms) other;
            // Both flags must agree; an object of any other class, including
            // ActionWelcomeTermsAlt, is never equal.
            if (this.showDataProtection == action.showDataProtection && this.codeAvailable == action.codeAvailable) {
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
      return 2131361926;
   }

   // Navigation arguments.
   @Override
   public final Bundle a() {
      // a() builds a new Bundle on each call, so a caller changing it does not affect later calls.
      Bundle bundle = new Bundle();
      bundle.putBoolean("showDataProtection", this.showDataProtection);
      bundle.putBoolean("codeAvailable", this.codeAvailable);
      return bundle;
   }

   @Override
   public int hashCode() {
      int hash = Boolean.hashCode(this.showDataProtection);
      // This is the usual 31-multiplier combination; for showDataProtection=true and
      // codeAvailable=false it gives 1231*31 + 1237 = 39398.
      return Boolean.hashCode(this.codeAvailable) + hash * 31;
   }

   @Override
   public String toString() {
      return "ActionWelcomeTerms(showDataProtection=" + this.showDataProtection + ", codeAvailable=" + this.codeAvailable + ")";
   }
}
