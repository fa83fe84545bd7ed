package async;

/** Receives the outcome of a future: its value, or the error that ended it. */
public interface CallbackHandler {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
