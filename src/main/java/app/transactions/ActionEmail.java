/*
 * Navigation directions to the action_email destination that pass the chosen transaction ids as a
 * string array under the key "transactionIds", the same key SendReceiptsFragmentArgs.fromBundle
 * reads back.
 */
package app.transactions;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Bundle;

import de.renralia.R;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEmail implements NavDirections {

    public final String[] transactionIds;

    public ActionEmail(String[] strArr) {
        this.transactionIds = strArr;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionEmail)) {
            return false;
        }
        // Arrays do not override equals, so this is true only for the same array object or two
        // nulls; equal contents in different arrays compare unequal.
        return Intrinsics.areEqual(this.transactionIds, ((ActionEmail) other).transactionIds);
    }

    @Override
    public final int getActionId() {
        return R.id.action_email;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putStringArray("transactionIds", this.transactionIds);
        return bundle;
    }

    @Override
    public final int hashCode() {
        String[] strArr = this.transactionIds;
        // A null array hashes to 0; otherwise the hash follows the contents.
        if (strArr == null) {
            return 0;
        }
        return Arrays.hashCode(strArr);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the elements, e.g. [a, b], or null for a null array.
        return StringBuilderUtils.buildString("ActionEmail(transactionIds=", Arrays.toString(this.transactionIds), ")");
    }
}
