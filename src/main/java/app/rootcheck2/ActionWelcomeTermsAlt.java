/*
 * Twin of ActionWelcomeTerms, with the same two flags, action id constant, Bundle keys and hash
 * formula. It is a separate class, so equals matches only other ActionWelcomeTermsAlt instances.
 */
package app.rootcheck2;

import android.os.Bundle;

public final class ActionWelcomeTermsAlt implements CompiledDirections {
   public final boolean showDataProtection;
   public final boolean codeAvailable;

   public ActionWelcomeTermsAlt(boolean showDataProtection, boolean codeAvailable) {
      this.showDataProtection = showDataProtection;
      this.codeAvailable = codeAvailable;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ActionWelcomeTermsAlt) {
            ActionWelcomeTermsAlt action = (ActionWelcomeTermsAlt) other;
            // Identity returns true first; otherwise the class and both flags must match.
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
      // Values are found by these exact key strings, so a renamed key leaves the reader with
      // getBoolean's default of false.
      Bundle bundle = new Bundle();
      bundle.putBoolean("showDataProtection", this.showDataProtection);
      bundle.putBoolean("codeAvailable", this.codeAvailable);
      return bundle;
   }

   @Override
   public int hashCode() {
      int hash = Boolean.hashCode(this.showDataProtection);
      // For showDataProtection=false and codeAvailable=true: 1237*31 + 1231 = 38347 + 1231 =
      // 39578.
      return Boolean.hashCode(this.codeAvailable) + hash * 31;
   }

   @Override
   public String toString() {
      return "ActionWelcomeTerms(showDataProtection=" + this.showDataProtection + ", codeAvailable=" + this.codeAvailable + ")";
   }
}
