/*
 * Navigation listener that updates a Toolbar's navigation icon when the NavController reaches a
 * fragment destination of one configured class. The destination and then each of its parents are
 * checked against the set taken from the constructor's second argument. A destination that hits
 * the set gets no icon, and any other matching destination gets a DrawerArrowDrawable at full
 * progress. The Toolbar is held weakly, and the listener unregisters itself once the Toolbar is
 * gone.
 */
package app.navigation2;


import androidx.transition.TransitionManager;
import kotlin.jvm.internal.Intrinsics;

import Z7.w_2;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.Set;

import androidx.navigation.NavDestination;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController.OnDestinationChangedListener;
import androidx.navigation.NavController;

import androidx.navigation.fragment.FragmentNavigator.Destination;

public final class ToolbarNavigator implements OnDestinationChangedListener {
    public final String fragmentClassName;
    /**
     * A weak reference lets the Toolbar be collected even while this listener stays registered.
     */
    public final WeakReference toolbarReference;
    public final Context context;
    public final Set topLevelDestinations;

    public ToolbarNavigator(Toolbar toolbar, w_2 appBarConfiguration, String str) {
        this.fragmentClassName = str;
        this.toolbarReference = new WeakReference(toolbar);
        this.context = toolbar.getContext();
        this.topLevelDestinations = (Set) appBarConfiguration.H;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, android.os.Bundle arguments) {
        WeakReference weakReference = this.toolbarReference;
        // Once the Toolbar has been collected, the listener removes itself and does nothing more.
        if (weakReference.get() == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        // Floating destinations such as dialogs leave the icon unchanged.
        if (destination instanceof FloatingWindow) {
            return;
        }
        // Only destinations showing the configured fragment class are handled here.
        boolean matches;
        if (destination instanceof Destination) {
            String className = ((Destination) destination).getClassName();
            if (className == null) {
                // A fragment destination without a class name throws instead of being treated as a
                // non-match.
                throw new IllegalStateException("Fragment class was not set".toString());
            }
            matches = Intrinsics.areEqual(this.fragmentClassName, className);
        } else {
            matches = false;
        }
        if (!matches) {
            return;
        }
        // Walks up the parents; a top-level destination gets no navigation icon.
        NavDestination current = destination;
        while (true) {
            Set set = this.topLevelDestinations;
            // Ids are boxed for the set lookup. For example, if the set holds a graph's id, every
            // destination nested in that graph counts as top level.
            Integer num = current.getId();
            if (set.contains(num)) {
                this.setNavigationIcon(null, 0);
                return;
            }
            current = current.getParent();
            if (current == null) {
                break;
            }
        }
        DrawerArrowDrawable arrowDrawable = new DrawerArrowDrawable(this.context);
        // The second argument is a string resource id used as the content description. Progress
        // 1.0 draws the drawable in its arrow form.
        this.setNavigationIcon(arrowDrawable, 2132017646);
        arrowDrawable.setProgress(1.0f);
    }

    public final void setNavigationIcon(DrawerArrowDrawable icon, int contentDescription) {
        Toolbar toolbar = (Toolbar) this.toolbarReference.get();
        if (toolbar != null) {
            // The transition starts only when an existing icon is being cleared. Setting a new
            // icon, or clearing when none is shown, applies without it.
            boolean useTransition = icon == null && toolbar.getNavigationIcon() != null;
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
            if (useTransition) {
                TransitionManager.beginDelayedTransition(toolbar, null);
            }
        }
    }
}
