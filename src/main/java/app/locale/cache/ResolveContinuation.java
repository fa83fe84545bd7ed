/*
 * Holds the label and last result of a suspended AssetLocalizationRepository.getContentStream
 * call. invokeSuspend stores the resumed value and calls getContentStream again with this object,
 * passing null for both other arguments, so the lookup continues from its saved step.
 */
package app.locale.cache;

import shared.AssetLocalizationRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public final AssetLocalizationRepository repository;
    public int label;
    public Object result;

    public ResolveContinuation(AssetLocalizationRepository assetLocalizationRepository, Continuation continuation) {
        super(continuation);
        this.repository = assetLocalizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getContentStream(null, null, this);
    }
}
