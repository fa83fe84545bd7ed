package codec;

import java.util.concurrent.Executor;

/** A media encoder: its clock, the executor its callbacks run on, and where its errors go. */
public abstract class CodecWrapper {
    public final Object clock;
    public final Executor executor;

    protected CodecWrapper(Object clock, Executor executor) {
        this.clock = clock;
        this.executor = executor;
    }

    public abstract void reportError(int code, String message, Throwable cause);
}
