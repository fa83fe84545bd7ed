/*
 * Holds the label and last result of a suspended LocalCacheManager.getCacheTimestamp call.
 * invokeSuspend stores the resumed value and calls getCacheTimestamp again with this object so the
 * call picks up its saved progress.
 */
package app.locale.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DirContinuation extends ContinuationImpl {
    public final LocalCacheManager manager;
    public int label;
    public Object result;

    public DirContinuation(LocalCacheManager localCacheManager, Continuation continuation) {
        super(continuation);
        this.manager = localCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getCacheTimestamp(this);
    }
}
