/*
 * Continuation state for CookieCleaner.clearSessionData. On resume it stores the result, sets the
 * sign bit of label to mark a resume, and re-enters clearSessionData with itself. The cleaner
 * field is not set here.
 */
package app.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final CookieCleaner cookieCleaner;
    public CookieCleaner cleaner;
    public int label;
    public Object result;

    public SyncContinuation(CookieCleaner cookieCleaner, Continuation continuation) {
        super(continuation);
        this.cookieCleaner = cookieCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.cookieCleaner.clearSessionData(this);
    }
}
