package app.navigation;

import app.core.NavTransitions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import androidx.navigation.NavController;
import slideanim.SlideMode;
import kotlin.Unit;

/**
 * One-argument function whose behaviour is chosen by kind. Kind 0 fills in navigation options;
 * every other kind tests whether a destination's id is absent from source's saved back stacks,
 * of which navigation 2.3.5 keeps none (it has no saveState), so the answer is always true.
 */
public final class FunctionAdapter extends Lambda implements Function1 {
    public final int kind;
    public final NavController source;

    public FunctionAdapter(NavController navController, int n) {
        super(1);
        this.kind = n;
        this.source = navController;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                NavDestination destination = (NavDestination) object;
                return true;
            }
            case 1: {
                NavDestination destination = (NavDestination) object;
                return true;
            }
            case 0: {
                NavGraph graph;
                NavOptionsBuilder cipherProvider = (NavOptionsBuilder) object;
                NavDestination destination;
                // Descend through nested graphs to their start destination
                for (destination = this.source.getGraph(); destination instanceof NavGraph; destination = graph.findNode(graph.getStartDestination())) {
                    graph = (NavGraph) destination;
                }

                // The loop stops at the first destination that is not a graph. It yields null when
                // a graph has no child for its start id, and null throws below.
                if (destination != null) {
                    // Pops back to the leaf destination found above, keeping it rather than
                    // removing it, and without saving state.
                    cipherProvider.setPopUpTo(destination.getId());
                    cipherProvider.setLaunchSingleTop(true);
                    NavTransitions.apply(cipherProvider, SlideMode.NONE);
                    return Unit.INSTANCE;
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }
        }
    }
}
