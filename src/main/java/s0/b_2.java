package s0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The compiled system-service lookup: b is ContextCompat.getSystemService (null when there is none). */
public final class b_2 {
    private b_2() {
    }

    public static <T> T b(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
