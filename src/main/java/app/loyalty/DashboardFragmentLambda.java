/*
 * Lazily produced dashboard work for a DashboardFragment, chosen by index: index 0 builds a
 * DashboardAdapter over the fragment's view model and returns it, while any other index navigates
 * the fragment along R.id.dashboardToZonesFragment and returns Unit.
 */
package app.loyalty;

import kotlin.Unit;

import app.core.FragmentNavigation;
import adapters.DashboardAdapter;

import de.renralia.R;
import de.renralia.ui.dashboard.DashboardFragment;

public final class DashboardFragmentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final DashboardFragment fragment;

    public DashboardFragmentLambda(DashboardFragment fragment, int index) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new DashboardAdapter(fragment.getViewModel());
            default:
                int action;
                action = R.id.dashboardToZonesFragment;
                FragmentNavigation.navigate(fragment, new k1.a_2(action));
                return Unit.INSTANCE;

        }
    }
}
