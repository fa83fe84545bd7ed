/*
 * Runnable that delivers one stored Payload to a PayloadHandler when run, so the handler call can
 * be posted to another thread or queue.
 */
package app.task;

import model.Payload;

import payload.PayloadHandler;

public final class CallbackRunnable implements Runnable {
    public final int variant;
    public final PayloadHandler target;
    public final Payload argument;

    public CallbackRunnable(PayloadHandler target, Payload argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every variant makes the same single handle call.
        switch (variant) {
            case 0:
                this.target.handle(this.argument);
                return;
            default:
                this.target.handle(this.argument);
                return;
        }
    }
}
