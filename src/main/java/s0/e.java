package s0;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** The compiled main-thread executor helper: a = ContextCompat.getMainExecutor. */
public final class e {
    private e() {
    }

    public static Executor a(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
