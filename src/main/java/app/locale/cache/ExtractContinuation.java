/*
 * Holds the label and last result of a suspended LocSaasLocalizationRepository.fetchAssets call.
 * invokeSuspend stores the resumed value and re-enters fetchAssets with this object, passing null
 * for both other arguments.
 */
package app.locale.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExtractContinuation extends ContinuationImpl {
    public final LocSaasLocalizationRepository repository;
    public int label;
    public Object result;

    public ExtractContinuation(LocSaasLocalizationRepository locSaasLocalizationRepository, Continuation continuation) {
        super(continuation);
        this.repository = locSaasLocalizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAssets(null, null, this);
    }
}
