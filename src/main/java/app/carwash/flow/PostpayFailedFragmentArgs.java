/*
 * Reads and holds the arguments of the postpay failure screen. Both are optional: a missing
 * isCarWash reads as false and a missing product_desc as null, so fromBundle never throws on
 * absent keys.
 */
package app.carwash.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.camera.wrapper.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PostpayFailedFragmentArgs implements NavArgs {
    public final boolean isCarWash;
    public final String productDesc;

    public PostpayFailedFragmentArgs(boolean isCarWash, String productDesc) {
        this.isCarWash = isCarWash;
        this.productDesc = productDesc;
    }

    public static final PostpayFailedFragmentArgs fromBundle(Bundle bundle) {
        // getBoolean is reached only when the key is present, because && short-circuits.
        boolean isCarWash = StringBuilderUtils.containsKey(PostpayFailedFragmentArgs.class, bundle, "isCarWash") && bundle.getBoolean("isCarWash");
        // product_desc is the same key that ActionSuccess2 writes.
        String productDesc = bundle.containsKey("product_desc") ? bundle.getString("product_desc") : null;

        return new PostpayFailedFragmentArgs(isCarWash, productDesc);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostpayFailedFragmentArgs)) {
            return false;
        } else {
            PostpayFailedFragmentArgs o = (PostpayFailedFragmentArgs)other;
            if (this.isCarWash != o.isCarWash) {
                return false;
            }

            // Null-safe, so two null descriptions count as equal.
            if (!Intrinsics.areEqual(this.productDesc, o.productDesc)) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With a null description, true
        // yields 1231 * 31 + 0 = 38161.
        int result = Boolean.hashCode(this.isCarWash);
        result *= 31;
        String productDesc = this.productDesc;
        result += (productDesc == null ? 0 : productDesc.hashCode());
        return result;
    }

    public String toString() {
        return "PostpayFailedFragmentArgs(isCarWash=" + this.isCarWash + ", productDesc=" + this.productDesc + ")";
    }
}
