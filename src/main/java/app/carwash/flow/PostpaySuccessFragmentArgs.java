/*
 * Reads the receipt and product description arguments written by ActionSuccess back out of a
 * Bundle. Unlike the other argument classes here, both values are optional: a missing key gives
 * null instead of an exception. Equality and hashing accept null in either field.
 */
package app.carwash.flow;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Bundle;
import android.os.Parcelable;

import de.renralia.ui.model.Receipt;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PostpaySuccessFragmentArgs implements NavArgs {
   public final Receipt receipt;
   public final String productDesc;

   public PostpaySuccessFragmentArgs(Receipt receipt, String productDesc) {
      this.receipt = receipt;
      this.productDesc = productDesc;
   }

   public static final PostpaySuccessFragmentArgs fromBundle(Bundle bundle) {
      // Only a present receipt key triggers the Parcelable or Serializable check. The value is
      // then cast as stored, which can include null.
      boolean hasReceipt = StringBuilderUtils.containsKey(PostpaySuccessFragmentArgs.class, bundle, "receipt");
      Receipt receipt;
      if (hasReceipt) {
         if (!Parcelable.class.isAssignableFrom(Receipt.class) && !Serializable.class.isAssignableFrom(Receipt.class)) {
            throw new UnsupportedOperationException(Receipt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
         receipt = (Receipt) bundle.get("receipt");
      } else {
         receipt = null;
      }

      // The containsKey test turns a missing description into null. A key that is present with a
      // null value also yields null.
      String productDesc = bundle.containsKey("product_desc") ? bundle.getString("product_desc") : null;
      return new PostpaySuccessFragmentArgs(receipt, productDesc);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PostpaySuccessFragmentArgs)) {
         return false;
      } else {
         PostpaySuccessFragmentArgs that = (PostpaySuccessFragmentArgs)other;
         if (!Intrinsics.areEqual(this.receipt, that.receipt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.productDesc, that.productDesc);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Matches ActionSuccess.hashCode: receipt hash times 31 plus description hash, with 0 for
      // null. A null receipt with description "ab" gives 0 + 3105 = 3105.
      int result = (this.receipt == null ? 0 : this.receipt.hashCode()) * 31;
      return result + (this.productDesc != null ? this.productDesc.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "PostpaySuccessFragmentArgs(receipt=" + this.receipt + ", productDesc=" + this.productDesc + ")";
   }
}
