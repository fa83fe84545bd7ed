/*
 * Suspension state for PoiInformationFetcher.fetchPoiInformation, holding the resumed result and
 * the resume label.
 */
package app.holders;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PoiInformationFetcher owner;

    public ResultContinuation(PoiInformationFetcher poiInfoFetcher, Continuation continuation) {
        super(continuation);
        this.owner = poiInfoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit leaves the lower bits of label intact; the call then re-enters
        // fetchPoiInformation with this continuation and null for every other argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPoiInformation(null, null, null, null, null, null, null, null, null, null, this);
    }
}
