package app.core;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/** The start destination of a navigation graph, followed through nested graphs. */
public final class NavGraphs {

	private NavGraphs() {
	}

	/** The graph's start node; where that node is itself a graph, its start node, and so on. */
	public static NavDestination findNode(NavGraph graph) {
		NavDestination node = graph.findNode(graph.getStartDestination());
		while (node instanceof NavGraph) {
			NavGraph nested = (NavGraph) node;
			node = nested.findNode(nested.getStartDestination());
		}
		if (node == null) {
			throw new IllegalArgumentException("Required value was null.");
		}
		return node;
	}
}
