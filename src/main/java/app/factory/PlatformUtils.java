package app.factory;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import app.dialogs.AlertDialogFragment;

import android.content.Intent;

/**
 * Builds the app's alert dialogs (createDialog). ComponentFactory kind 2 builds one with kind 0 as
 * the ErrorResponder of ModuleDefinition. The library roles that the first commit merged into this
 * class stand unchanged in the kept-off PlatformUtilsLibraryKinds.
 */
public class PlatformUtils implements ErrorResponder {
    public static PlatformUtils instance;

    public final int kind;

    public PlatformUtils(int i) {
        kind = i;
    }

    /**
     * i7 is a mask of arguments to replace with defaults. Bit 1 zeroes i, 2 zeroes i2, 4 nulls
     * charSequence, 8 zeroes i3, 16 nulls charSequence2, 64 zeroes i5, 128 zeroes i6 and 256 nulls
     * intent. Bit 32 is never read, so i4 is always used. For example, i7 = 6 keeps i but clears
     * both title values.
     */
    public static AlertDialogFragment createDialog(int i, int i2, CharSequence charSequence, int i3, CharSequence charSequence2, int i4, int i5, int i6, Intent intent, int i7) {
        int i8 = (i7 & 1) != 0 ? 0 : i;
        int i9 = (i7 & 2) != 0 ? 0 : i2;
        CharSequence charSequence3 = (i7 & 4) != 0 ? null : charSequence;
        int i10 = (i7 & 8) != 0 ? 0 : i3;
        CharSequence charSequence4 = (i7 & 16) != 0 ? null : charSequence2;
        int i11 = (i7 & 64) != 0 ? 0 : i5;
        int i12 = (i7 & 128) != 0 ? 0 : i6;
        // This test is the reverse of the others: the intent is kept only when bit 256 is clear.
        Intent intent2 = (i7 & 256) == 0 ? intent : null;
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        // The dialog is always built with cancelable set to false.
        alertDialogFragment.setArguments(BundleKt.bundleOf(new Pair("request_code", Integer.valueOf(i8)), new Pair("title", Integer.valueOf(i9)), new Pair("title_string", charSequence3), new Pair("message", Integer.valueOf(i10)), new Pair("message_string", charSequence4), new Pair("positive_button", Integer.valueOf(i4)), new Pair("negative_button", Integer.valueOf(i11)), new Pair("neutral_button", Integer.valueOf(i12)), new Pair("neutral_button_intent", intent2), new Pair("cancelable", false)));
        return alertDialogFragment;
    }
}
