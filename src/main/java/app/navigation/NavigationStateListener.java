/*
 * Keeps a navigation view's selected item in step with a NavController by listening for
 * destination changes. The view is held weakly, and once it has been collected the listener
 * removes itself from the controller on the next change instead of leaking.
 */
package app.navigation;

import app.navigation2.ConsentType;

import de.renralia.core.ui.view.NavigationView;

import java.lang.ref.WeakReference;

public final class NavigationStateListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final WeakReference<NavigationView> viewRef;
    public final androidx.navigation.NavController navController;

    public NavigationStateListener(WeakReference<NavigationView> viewRef, androidx.navigation.NavController navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, android.os.Bundle arguments) {
        NavigationView navigationView = this.viewRef.get();
        if (navigationView == null) {
            // Removal uses the stored controller, the one the listener was registered on, not the
            // controller passed to the callback.
            this.navController.removeOnDestinationChangedListener(this);
            return;
        }
        // Each consent type matches when its destination id is the new destination or one of its
        // parent graphs; the break only leaves the inner walk, so if several types match, the last
        // one in entries order is the one left selected.
        for (ConsentType consentType : (Iterable<ConsentType>) ConsentType.getEntries()) {
            int destinationId = consentType.getDestinationId();
            androidx.navigation.NavDestination current = destination;
            // select the item whose destination is the current one or one of its parents
            do {
                if (current.getId() == destinationId) {
                    navigationView.setSelectedItem(consentType);
                    break;
                }
                current = current.getParent();
            } while (current != null);
        }
    }
}
