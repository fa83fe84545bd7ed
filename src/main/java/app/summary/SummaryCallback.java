package app.summary;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.AppLog;

/**
 * The completion listener that the summary screens add, on the main thread, to their Google Pay
 * readiness task (app.navigation.MultiCallbackAdapter kinds 16 and 17): kind 27 for the car wash
 * summary, 28 for the prepay summary. It is made from its kind alone and holds no screen, so it
 * cannot change one: a readiness check that failed is logged, a settled one needs nothing more.
 */
public final class SummaryCallback implements OnCompleteListener {
    public final int kind;

    public SummaryCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 27:
            case 28: {
                Exception failure = task.getException();
                if (failure != null) {
                    AppLog.logException(failure);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("SummaryCallback kind " + kind);
        }
    }
}
