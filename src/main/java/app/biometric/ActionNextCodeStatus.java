/*
 * Navigation directions that hold one boolean, codeAvailable, and return the same action id
 * constant as ActionNextCodeAvailable and BiometricLoginAction. getArguments builds a fresh Bundle
 * on each call with the flag under "codeAvailable".
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionNextCodeStatus implements NavDirections {
    public final boolean codeAvailable;

    public ActionNextCodeStatus(boolean z) {
        this.codeAvailable = z;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("codeAvailable", this.codeAvailable);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361896;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionNextCodeStatus)) {
            return false;
        }
        // Two instances are equal exactly when their flags match, which agrees with hashCode over
        // the same boolean.
        return this.codeAvailable == ((ActionNextCodeStatus) obj).codeAvailable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.codeAvailable);
    }

    public final String toString() {
        return k1.y_2.i(new StringBuilder("ActionNext(codeAvailable="), this.codeAvailable, ")");
    }
}
