package app.navigation;

import app.core.NavTransitions;
import app.functions.OneArgFunction;
import app.lambdas.LambdaBase;
import app.navgraph.CipherProvider;
import app.navgraph.Destination;
import app.navgraph.DestinationGraph;

import k1.r_2;
import slideanim.SlideMode;
import C9.n_2;

/**
 * One-argument function whose behaviour is chosen by kind. Kind 0 fills in navigation options;
 * every other kind tests whether a destination's id is absent from source.l.
 */
public final class FunctionAdapter extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final r_2 source;

    public FunctionAdapter(r_2 navController, int n) {
        super(1);
        this.kind = n;
        this.source = navController;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                Destination destination = (Destination) object;
                return this.source.l.containsKey(destination.id) != true;
            }
            case 1: {
                Destination destination = (Destination) object;
                return this.source.l.containsKey(destination.id) != true;
            }
            case 0: {
                DestinationGraph graph;
                CipherProvider cipherProvider = (CipherProvider)object;
                Destination destination;
                // Descend through nested graphs to their start destination
                for (destination = this.source.j(); destination instanceof DestinationGraph; destination = graph.findChild(graph.startId, true)) {
                    graph = (DestinationGraph) destination;
                }

                // The loop stops at the first destination that is not a graph. It yields null when
                // a graph has no child for its start id, and null throws below.
                if (destination != null) {
                    // Pops back to the leaf destination found above, keeping it rather than
                    // removing it, and without saving state.
                    cipherProvider.popUpToId = destination.id;
                    cipherProvider.inclusive = false;
                    cipherProvider.saveState = false;
                    cipherProvider.singleTop = true;
                    NavTransitions.apply(cipherProvider, SlideMode.NONE);
                    return n_2.a;
                } else {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            }
        }
    }
}
