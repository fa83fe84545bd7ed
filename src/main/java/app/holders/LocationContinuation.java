/*
 * Suspension state for PoiDistanceFetcher.fetchPoi, holding the resumed result, the resume label
 * and the values saved across suspension.
 */
package app.holders;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.location.Location;

public final class LocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PoiDistanceFetcher owner;
    public PoiDistanceFetcher state;
    public Location location;

    public LocationContinuation(PoiDistanceFetcher poiDistanceFetcher, Continuation continuation) {
        super(continuation);
        this.owner = poiDistanceFetcher;
    }

    @Override
  public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags a resumed call while the lower bits keep the resume point; fetchPoi
        // is then re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPoi(0, null, this);
    }
}
