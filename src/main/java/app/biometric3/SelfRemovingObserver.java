/*
 * Back-stack listener that detaches itself from the given FragmentManager on the first back-stack
 * change, so its body runs at most once per registration. The Bundle passed to the constructor is
 * not kept.
 */
package app.biometric3;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener;

import android.os.Bundle;


/** Removes itself from the fragment manager after the first back stack change. */
public final class SelfRemovingObserver implements OnBackStackChangedListener {

    public final FragmentManager fragmentManager;

    public SelfRemovingObserver(FragmentManager fragmentManager, Bundle bundle) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onBackStackChanged() {
        FragmentManager fragmentManager = this.fragmentManager;
        CollectionsKt.lastOrNull(fragmentManager.getFragments());
        fragmentManager.removeOnBackStackChangedListener(this);
    }
}
