/*
 * Rebuilds the required GasPumpAllocation argument from a Bundle under the key
 * "gasPumpAllocationEntity". As with CarWashProductsFragmentArgs, fromBundle throws instead of
 * returning a partial object. Equality and hashing use only the stored allocation.
 */
package app.carwash.flow;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Bundle;
import android.os.Parcelable;

import de.renralia.ui.model.GasPumpAllocation;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PrepaySummaryFragmentArgs implements NavArgs {
   public final GasPumpAllocation gasPumpAllocationEntity;

   public PrepaySummaryFragmentArgs(GasPumpAllocation gasPumpAllocationEntity) {
      this.gasPumpAllocationEntity = gasPumpAllocationEntity;
   }

   public static final PrepaySummaryFragmentArgs fromBundle(Bundle bundle) {
      String key = "gasPumpAllocationEntity";
      // The argument has no default value, so a missing key leads to the IllegalArgumentException
      // in the else branch.
      if (StringBuilderUtils.containsKey(PrepaySummaryFragmentArgs.class, bundle, key)) {
         // The class check comes first, so an allocation type that fits neither Bundle mechanism
         // fails before the value is read.
         if (!Parcelable.class.isAssignableFrom(GasPumpAllocation.class) && !Serializable.class.isAssignableFrom(GasPumpAllocation.class)) {
            throw new UnsupportedOperationException(GasPumpAllocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         } else {
            GasPumpAllocation allocation = (GasPumpAllocation)bundle.get(key);
            // A key that is present with a null value is also rejected, which keeps the field
            // non-null, as hashCode relies on.
            if (allocation == null) {
               throw new IllegalArgumentException("Argument \"gasPumpAllocationEntity\" is marked as non-null but was passed a null value.");
            } else {
               return new PrepaySummaryFragmentArgs(allocation);
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"gasPumpAllocationEntity\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrepaySummaryFragmentArgs)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.gasPumpAllocationEntity, ((PrepaySummaryFragmentArgs)other).gasPumpAllocationEntity);
      }
   }

   @Override
   public final int hashCode() {
      return this.gasPumpAllocationEntity.hashCode();
   }

   @Override
   public final String toString() {
      return "PrepaySummaryFragmentArgs(gasPumpAllocationEntity=" + this.gasPumpAllocationEntity + ")";
   }
}
