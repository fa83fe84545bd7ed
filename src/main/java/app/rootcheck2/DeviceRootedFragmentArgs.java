/*
 * Typed navigation arguments. fromBundle reads three required booleans and fails fast if any key
 * is absent, because getBoolean alone would report a missing key as false. The keys match the ones
 * ActionDeviceRooted.a() writes. equals, hashCode and toString mirror ActionDeviceRooted over the
 * same three flags.
 */
package app.rootcheck2;

import app.camera.wrapper.StringBuilderUtils;


import android.os.Bundle;

public final class DeviceRootedFragmentArgs implements androidx.navigation.NavArgs {
   public final boolean showTerms;
   public final boolean showDataProtection;
   public final boolean codeAvailable;

   public DeviceRootedFragmentArgs(boolean showTerms, boolean showDataProtection, boolean codeAvailable) {
      this.showTerms = showTerms;
      this.showDataProtection = showDataProtection;
      this.codeAvailable = codeAvailable;
   }

   public static final DeviceRootedFragmentArgs fromBundle(Bundle bundle) {
      // showTerms is checked through StringBuilderUtils.hasArgument, and the other two keys with
      // Bundle.containsKey; a failed check throws IllegalArgumentException naming the key.
      if (!StringBuilderUtils.hasArgument(DeviceRootedFragmentArgs.class, bundle, "showTerms")) {
         throw new IllegalArgumentException("Required argument \"showTerms\" is missing and does not have an android:defaultValue");
      }
      boolean showTerms = bundle.getBoolean("showTerms");
      // Checks run in key order, so a bundle missing several keys reports the first one:
      // showTerms, then showDataProtection, then codeAvailable.
      if (!bundle.containsKey("showDataProtection")) {
         throw new IllegalArgumentException("Required argument \"showDataProtection\" is missing and does not have an android:defaultValue");
      }
      boolean showDataProtection = bundle.getBoolean("showDataProtection");
      if (!bundle.containsKey("codeAvailable")) {
         throw new IllegalArgumentException("Required argument \"codeAvailable\" is missing and does not have an android:defaultValue");
      }
      boolean codeAvailable = bundle.getBoolean("codeAvailable");
      return new DeviceRootedFragmentArgs(showTerms, showDataProtection, codeAvailable);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      matched: {
         if (this == other) {
            result = true;
         } else {
            if (other instanceof DeviceRootedFragmentArgs) {
               DeviceRootedFragmentArgs args = (DeviceRootedFragmentArgs) other;
               // If all three flags are equal, control breaks to the code after the block, which
               // returns true; otherwise false is returned from inside the block.
               if (this.showTerms == args.showTerms && this.showDataProtection == args.showDataProtection && this.codeAvailable == args.codeAvailable) {
                  break matched;
               }
            }

            result = false;
         }

         return result;
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      int hash = Boolean.hashCode(this.showTerms);
      // This is the same combination as ActionDeviceRooted.hashCode, so equal flag sets give equal
      // hashes in both classes.
      hash = Boolean.hashCode(this.codeAvailable) + k1.y_2.c(hash * 31, 31, this.showDataProtection);
      return hash;
   }

   @Override
   public String toString() {
      return "DeviceRootedFragmentArgs(showTerms=" + this.showTerms + ", showDataProtection=" + this.showDataProtection + ", codeAvailable=" + this.codeAvailable + ")";
   }
}
