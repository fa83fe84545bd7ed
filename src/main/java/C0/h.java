package C0;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Material's alert dialog builder under the short names AlertDialogFragment calls: {@link #L}
 * holds the dialog's texts and buttons, {@link #g()} creates the dialog from them.
 */
public final class h extends MaterialAlertDialogBuilder {
    public final g.b_2 L = new g.b_2();

    public h(Context context) {
        super(context);
    }

    public AlertDialog g() {
        setTitle(L.d);
        setMessage(L.f);
        if (L.g != null) {
            setPositiveButton(L.g, L.h);
        }
        if (L.i != null) {
            setNegativeButton(L.i, L.j);
        }
        if (L.k != null) {
            setNeutralButton(L.k, L.l);
        }
        return create();
    }
}
