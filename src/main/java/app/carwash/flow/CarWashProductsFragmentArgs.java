/*
 * Rebuilds the required CarWashProducts argument from a destination's Bundle, the counterpart of
 * the "carWashProducts" entry written by ActionCarwash and ActionNavigateToCarwash. fromBundle
 * throws rather than returning a partial object. Equality and hashing depend on the single value.
 */
package app.carwash.flow;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Bundle;
import android.os.Parcelable;

import de.renralia.ui.carwash.model.CarWashProducts;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CarWashProductsFragmentArgs implements NavArgs {
   public final CarWashProducts carWashProducts;

   public CarWashProductsFragmentArgs(CarWashProducts carWashProducts) {
      this.carWashProducts = carWashProducts;
   }

   public static final CarWashProductsFragmentArgs fromBundle(Bundle bundle) {
      String key = "carWashProducts";
      // The argument has no default, so a missing key ends in the IllegalArgumentException at the
      // bottom.
      if (StringBuilderUtils.containsKey(CarWashProductsFragmentArgs.class, bundle, key)) {
         // The class is checked before the value is read, so a type that can't travel in a Bundle
         // fails with UnsupportedOperationException even when the key exists.
         if (!Parcelable.class.isAssignableFrom(CarWashProducts.class) && !Serializable.class.isAssignableFrom(CarWashProducts.class)) {
            throw new UnsupportedOperationException(CarWashProducts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         } else {
            // The raw get result is cast without a type check. A key that is present but mapped to
            // null is rejected, because the argument is declared non-null.
            CarWashProducts products = (CarWashProducts)bundle.get(key);
            if (products == null) {
               throw new IllegalArgumentException("Argument \"carWashProducts\" is marked as non-null but was passed a null value.");
            } else {
               return new CarWashProductsFragmentArgs(products);
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"carWashProducts\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CarWashProductsFragmentArgs)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.carWashProducts, ((CarWashProductsFragmentArgs)other).carWashProducts);
      }
   }

   @Override
   public final int hashCode() {
      return this.carWashProducts.hashCode();
   }

   @Override
   public final String toString() {
      return "CarWashProductsFragmentArgs(carWashProducts=" + this.carWashProducts + ")";
   }
}
