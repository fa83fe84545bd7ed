package P2;

import com.bumptech.glide.util.Preconditions;

/** Forwards the compiled Glide precondition (message first): the value, or a failure naming the message. */
public final class f_2 {
    private f_2() {
    }

    public static <T> T c(String message, T value) {
        return Preconditions.checkNotNull(value, message);
    }
}
