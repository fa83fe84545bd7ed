/*
 * Stores the suspended state of LocalCacheManager.saveCacheBackup: a label, a saved manager and
 * the last result. invokeSuspend keeps the incoming result and re-enters saveCacheBackup with this
 * object so it continues from its saved step.
 */
package app.locale.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public final LocalCacheManager manager;
    public int label;
    /**
     * Manager reference kept across a suspension.
     */
    public LocalCacheManager savedManager;
    public Object result;

    public ClearContinuation(LocalCacheManager localCacheManager, Continuation continuation) {
        super(continuation);
        this.manager = localCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.saveCacheBackup(this);
    }
}
