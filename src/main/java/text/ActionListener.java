package text;

import async.CallbackHandler;

/**
 * The outcome callback that kind 1 registers on an encoder input buffer's termination: once the
 * buffer's work ended (either way) nothing else is to be done for it.
 */
public final class ActionListener implements CallbackHandler {
    public final int kind;
    public final Object target;

    public ActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
