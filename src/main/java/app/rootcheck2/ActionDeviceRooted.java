/*
 * Navigation direction that carries three flags to its destination: showTerms, showDataProtection
 * and codeAvailable. b() names the action, and a() writes each flag under its own key. Those keys
 * are exactly the ones DeviceRootedFragmentArgs.fromBundle requires, so a bundle from a() passes
 * its presence checks. Equality and hashing use all three flags.
 */
package app.rootcheck2;

import android.os.Bundle;

public final class ActionDeviceRooted implements CompiledDirections {
   public final boolean showTerms;
   public final boolean showDataProtection;
   public final boolean codeAvailable;

   public ActionDeviceRooted(boolean showTerms, boolean showDataProtection, boolean codeAvailable) {
      this.showTerms = showTerms;
      this.showDataProtection = showDataProtection;
      this.codeAvailable = codeAvailable;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      matched: {
         result = true;
         if (this != other) {
            if (other instanceof ActionDeviceRooted) {
               ActionDeviceRooted action = (ActionDeviceRooted) other;
               // Only when all three flags match does control break out of the block, skipping the
               // assignment of false and returning true below.
               if (this.showTerms == action.showTerms && this.showDataProtection == action.showDataProtection && this.codeAvailable == action.codeAvailable) {
                  break matched;
               }
            }

            result = false;
         }

         return result;
      }

      return result;
   }

   // Navigation action id.
   @Override
   public final int b() {
      return 2131361872;
   }

   // Navigation arguments.
   @Override
   public final Bundle a() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("showTerms", this.showTerms);
      bundle.putBoolean("showDataProtection", this.showDataProtection);
      bundle.putBoolean("codeAvailable", this.codeAvailable);
      return bundle;
   }

   @Override
   public int hashCode() {
      // The hash starts from showTerms' hash (1231 or 1237) and adds codeAvailable's hash last, so
      // instances whose three flags are all equal hash alike.
      int hash = Boolean.hashCode(this.showTerms);
      hash = Boolean.hashCode(this.codeAvailable) + k1.y_2.c(hash * 31, 31, this.showDataProtection);
      return hash;
   }

   @Override
   public String toString() {
      return "ActionDeviceRooted(showTerms=" + this.showTerms + ", showDataProtection=" + this.showDataProtection + ", codeAvailable=" + this.codeAvailable + ")";
   }
}
