package Wa;

import timber.log.Timber;

/** The compiled Timber forest called as Wa.b_2: a = debug, c = info, d = error, l = warning. */
public class b_2 {
    public void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public void c(String message, Object... args) {
        Timber.i(message, args);
    }

    public void d(Throwable t) {
        Timber.e(t);
    }

    public void l(String message, Object... args) {
        Timber.w(message, args);
    }
}
