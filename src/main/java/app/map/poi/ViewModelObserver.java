package app.map.poi;

import app.error.ErrorParams;

import java.util.Set;

/**
 * Kind 0 reacts to the query text, 1 to the sort set, 2 to the favorite flag, and any other value
 * to errors.
 */
public final class ViewModelObserver extends Q9.i_2 implements P9.l_2 {

    public final int kind;
    public final PoiViewModel viewModel;

    public ViewModelObserver(PoiViewModel poiViewModel, int n) {
        super(1);
        this.kind = n;
        this.viewModel = poiViewModel;
    }

    @Override
    public final Object d(Object i) {
        switch (this.kind) {
            case 0: {
                String query = (String) i;
                // Queries of two characters or fewer do not restart the job. For example, "ab" is
                // ignored and "abc" restarts it.
                if (query.length() > 2) PoiViewModel.restartRouteJob(this.viewModel);
                return C9.n_2.a;
            }
            case 1: {
                Set fetchIfNeeded = (Set) i;
                PoiViewModel.restartRouteJob(this.viewModel);
                return C9.n_2.a;
            }
            case 2: {
                Boolean buffer = (Boolean) i;
                // Turning the favorite flag off resets sortState to D9.x_2.H. Turning it on leaves
                // the sort set as it is.
                if (buffer == false) this.viewModel.sortState.j(D9.x_2.H);
                return C9.n_2.a;
            }
            default: {
                ErrorParams error = (ErrorParams) i;
                // Errors become SourceEvent, which MapFragmentObserver passes to the fragment's
                // handleSource.
                PoiViewEvent event = new SourceEvent(error);
                this.viewModel.events.j(event);
                return C9.n_2.a;
            }
        }
    }
}
