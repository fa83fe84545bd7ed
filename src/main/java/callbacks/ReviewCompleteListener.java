package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.payment.PaymentTracker;
import network.cache.ReviewRequestHolder;
import review.ReviewException;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * Receives the end of an in-app review request (kind 13). A request that fails, as on a device
 * without the Play Store, is only logged: the user sees nothing.
 */
public final class ReviewCompleteListener implements OnCompleteListener<Object> {
    public final ReviewRequestHolder holder;
    public final LifecycleCoroutineScope scope;
    public final PaymentTracker tracker;
    public final int kind;

    public ReviewCompleteListener(ReviewRequestHolder holder, LifecycleCoroutineScope scope, PaymentTracker tracker, int kind) {
        this.holder = holder;
        this.scope = scope;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            int code = e instanceof ReviewException ? ((ReviewException) e).getErrorCode() : -100;
            Log.i("InAppReview", "review request failed: " + code);
        }
    }
}
