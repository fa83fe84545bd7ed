/*
 * Continuation state for MarketingPreferenceSaver.saveMarketingPreference. On resume it stores the
 * result, sets the sign bit of label to mark a resume, and calls the saver again with false and
 * itself. The enabled and saver fields are not set here.
 */
package app.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final MarketingPreferenceSaver marketingPreferenceSaver;
    public boolean enabled;
    public MarketingPreferenceSaver saver;
    public int label;
    public Object result;

    public RetryContinuation(MarketingPreferenceSaver marketingPreferenceSaver, Continuation continuation) {
        super(continuation);
        this.marketingPreferenceSaver = marketingPreferenceSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.marketingPreferenceSaver.saveMarketingPreference(false, this);
    }
}
