package app.navigation2;

import G1.s_2;

import Q9.h;

import Z7.w_2;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.Set;

import k1.A_2;
import k1.f_2;
import k1.n_2;
import k1.r_2;

import m1.g_2;

/**
 * Keeps the toolbar's navigation icon in step with destination changes, but only for destinations
 * showing one fragment class.
 */
public final class ToolbarNavigator implements n_2 {
    public final String fragmentClassName;
    /**
     * Held weakly so this listener does not keep a discarded toolbar alive.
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
    public final void a(r_2 navController, A_2 destination) {
        WeakReference weakReference = this.toolbarReference;
        // The toolbar is gone, so the listener removes itself from the controller's set and later
        // changes no longer reach it.
        if (weakReference.get() == null) {
            navController.p.remove(this);
            return;
        }
        // Instances of f_2 are ignored and the current icon stays as it is.
        if (destination instanceof f_2) {
            return;
        }
        // Only destinations showing the configured fragment class are handled here.
        boolean matches;
        if (destination instanceof g_2) {
            String className = ((g_2) destination).k0;
            if (className == null) {
                throw new IllegalStateException("Fragment class was not set".toString());
            }
            matches = h.a(this.fragmentClassName, className);
        } else {
            matches = false;
        }
        if (!matches) {
            return;
        }
        // Walks up the parents; a top-level destination gets no navigation icon.
        A_2 current = destination;
        // The loop ends at the root, whose parent is null; getting past it means no ancestor is
        // top level, so the arrow is shown.
        while (true) {
            Set set = this.topLevelDestinations;
            Integer num = current.h0;
            if (set.contains(num)) {
                this.setNavigationIcon(null, 0);
                return;
            }
            current = current.L;
            if (current == null) {
                break;
            }
        }
        i.b_2 arrowDrawable = new i.b_2(this.context);
        this.setNavigationIcon(arrowDrawable, 2132017646);
        arrowDrawable.setProgress(1.0f);
    }

    public final void setNavigationIcon(i.b_2 icon, int contentDescription) {
        Toolbar toolbar = (Toolbar) this.toolbarReference.get();
        if (toolbar != null) {
            // This is checked before the icon changes. Only removing an icon that was there starts
            // the transition through s_2.a.
            boolean useTransition = icon == null && toolbar.getNavigationIcon() != null;
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescription);
            if (useTransition) {
                s_2.a(toolbar, null);
            }
        }
    }
}
