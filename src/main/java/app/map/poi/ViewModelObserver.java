/*
 * Reacts to changes in PoiViewModel values, with kind choosing the reaction: a String, a Set, the
 * favorite Boolean, or an ErrorParams value to forward as a SourceEvent.
 */
package app.map.poi;

import kotlin.collections.SetsKt;
import kotlin.Unit;

import app.error.ErrorParams;

import java.util.Set;

public final class ViewModelObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final PoiViewModel viewModel;

    public ViewModelObserver(PoiViewModel poiViewModel, int n) {
        super(1);
        this.kind = n;
        this.viewModel = poiViewModel;
    }

    @Override
    public final Object invoke(Object i) {
        switch (this.kind) {
            case 0: {
                String query = (String) i;
                // Only strings of three or more characters restart the job: "ab" is ignored and
                // "abc" restarts it.
                if (query.length() > 2) PoiViewModel.restartRouteJob(this.viewModel);
                return Unit.INSTANCE;
            }
            case 1: {
                Set fetchIfNeeded = (Set) i;
                // Every set change restarts the job, whatever its contents, including an empty
                // set.
                PoiViewModel.restartRouteJob(this.viewModel);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean buffer = (Boolean) i;
                // Turning the favorite flag off resets sortState to an empty set. Turning it on leaves
                // the sort set as it is.
                if (buffer == false) this.viewModel.sortState.setValue(SetsKt.emptySet());
                return Unit.INSTANCE;
            }
            default: {
                ErrorParams error = (ErrorParams) i;
                UiEvent event = new SourceEvent(error);
                // MapFragmentObserver's event branch hands the wrapped error to handleSource.
                this.viewModel.events.setValue(event);
                return Unit.INSTANCE;
            }
        }
    }
}
