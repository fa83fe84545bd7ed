package H3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The compiled permission check: a = ContextCompat.checkSelfPermission (0 = granted). */
public final class Q2_2 {
    private Q2_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
