/*
 * Navigation arguments for the promotion list screen holding one flag, which fromBundle reads from
 * the isPromotionClicked bundle key.
 */
package app.benefit.loader;

import android.os.Bundle;

import app.camera.wrapper.StringBuilderUtils;

import androidx.navigation.NavArgs;

public final class PromotionListArgs implements NavArgs {
    public final boolean promotionClicked;

    public PromotionListArgs(boolean promotionClicked) {
        this.promotionClicked = promotionClicked;
    }

    public static final PromotionListArgs fromBundle(Bundle bundle) {
        boolean zBooleanValue;
        // A bundle without the key gives promotionClicked true; the stored boolean is read only
        // when the key is present.
        if (StringBuilderUtils.hasKey(PromotionListArgs.class, bundle, "isPromotionClicked")) {
            zBooleanValue = bundle.getBoolean("isPromotionClicked");
        } else {
            zBooleanValue = true;
        }
        return new PromotionListArgs(zBooleanValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionListArgs)) {
            return false;
        }
        if (this.promotionClicked == ((PromotionListArgs) obj).promotionClicked) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals
        // because equals compares only the flag.
        return Boolean.hashCode(this.promotionClicked);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.append(new StringBuilder("PromotionListFragmentArgs(isPromotionClicked="), this.promotionClicked, ")");
    }
}
