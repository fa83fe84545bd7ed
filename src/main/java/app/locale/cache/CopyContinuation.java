/*
 * Keeps the suspended state of AssetLocalizationRepository.copy. Along with the label and last
 * result, it keeps a timestamp, the overwrite flag, a manager and a repository across suspension
 * points. On resumption invokeSuspend records the result and calls copy again, passing this object
 * instead of a real manager or flag.
 */
package app.locale.cache;

import shared.AssetLocalizationRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyContinuation extends ContinuationImpl {
    public final AssetLocalizationRepository repository;
    public long timestamp;
    public int label;
    public boolean overwrite;
    public LocalCacheManager manager;
    public AssetLocalizationRepository resolver;
    public Object result;

    public CopyContinuation(AssetLocalizationRepository assetLocalizationRepository, Continuation continuation) {
        super(continuation);
        this.repository = assetLocalizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.copy(null, false, this);
    }
}
