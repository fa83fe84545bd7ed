/*
 * Holds the transaction ids passed to the send-receipts screen; fromBundle reads the string array
 * that ActionEmail.getArguments writes under "transactionIds".
 */
package app.transactions;

import app.camera.wrapper.StringBuilderUtils;

import android.os.Bundle;

import java.util.Arrays;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SendReceiptsFragmentArgs implements NavArgs {

    public final String[] transactionIds;

    public SendReceiptsFragmentArgs(String[] strArr) {
        this.transactionIds = strArr;
    }

    public static final SendReceiptsFragmentArgs fromBundle(Bundle bundle) {
        // A false result from this check on the key is reported as a missing required argument, an
        // IllegalArgumentException.
        if (!StringBuilderUtils.areEqual(SendReceiptsFragmentArgs.class, bundle, "transactionIds")) {
            throw new IllegalArgumentException("Required argument \"transactionIds\" is missing and does not have an android:defaultValue");
        }
        // getStringArray can still return null, for example when the key holds null, and that null
        // is kept as is.
        String[] stringArray = bundle.getStringArray("transactionIds");
        return new SendReceiptsFragmentArgs(stringArray);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendReceiptsFragmentArgs)) {
            return false;
        }
        // Arrays do not override equals, so only the same array object or two nulls compare equal.
        return Intrinsics.areEqual(this.transactionIds, ((SendReceiptsFragmentArgs) other).transactionIds);
    }

    @Override
    public final int hashCode() {
        String[] strArr = this.transactionIds;
        if (strArr == null) {
            return 0;
        }
        return Arrays.hashCode(strArr);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.buildString("SendReceiptsFragmentArgs(transactionIds=", Arrays.toString(this.transactionIds), ")");
    }
}
