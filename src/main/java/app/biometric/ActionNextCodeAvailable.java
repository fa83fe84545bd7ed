/*
 * Navigation directions that carry one boolean, codeAvailable. getActionId returns a fixed action
 * id. getArguments builds a new Bundle on each call and puts the flag in it under the key
 * "codeAvailable".
 */
package app.biometric;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionNextCodeAvailable implements NavDirections {
    public final boolean codeAvailable;

    public ActionNextCodeAvailable(boolean z) {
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
        if (!(obj instanceof ActionNextCodeAvailable)) {
            return false;
        }
        // Equality and hashCode depend only on the flag, so two instances built with the same
        // value can stand in for each other.
        return this.codeAvailable == ((ActionNextCodeAvailable) obj).codeAvailable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.codeAvailable);
    }

    public final String toString() {
        return k1.y_2.i(new StringBuilder("ActionNext(codeAvailable="), this.codeAvailable, ")");
    }
}
