/*
 * Keeps the suspended state of LocSaasLocalizationRepository.copy: the label, the last result, the
 * overwrite flag, a manager and a repository kept across suspension. invokeSuspend stores the
 * resumed value and calls copy again with this object so the interrupted copy goes on from its
 * saved step.
 */
package app.locale.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public final LocSaasLocalizationRepository repository;
    public int label;
    public boolean overwrite;
    public LocalCacheManager manager;
    public LocSaasLocalizationRepository resolver;

    public SyncContinuation(LocSaasLocalizationRepository locSaasLocalizationRepository, Continuation continuation) {
        super(continuation);
        this.repository = locSaasLocalizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.copy(null, false, this);
    }
}
