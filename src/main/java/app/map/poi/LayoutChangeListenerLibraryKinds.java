package app.map.poi;

import android.view.View;

/**
 * Kept off the build (not on build/sources.txt), like the other copies of library internals: kind 1
 * of {@link app.map.poi.LayoutChangeListener}, Material's TabLayout tab view updating its badge
 * anchor after each layout of a visible icon (v4.i_2 is that tab view). No app code creates kind 1.
 * Moved here unchanged, in a nested class of the listener's name.
 */
final class LayoutChangeListenerLibraryKinds {
    private LayoutChangeListenerLibraryKinds() {
    }

    abstract static class LayoutChangeListener {
    public int kind;
    public View view;
    public Object owner;

    public LayoutChangeListener(v4.i_2 tracker, View view) {
        this.kind = 1;
        this.owner = tracker;
        this.view = view;
    }

    public final void onLayoutChange(View changed, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            default: {
                View target = this.view;
                // Only VISIBLE (0) views are passed on. For this kind the listener is never
                // removed here, so it fires on every later layout.
                if (target.getVisibility() == 0) ((v4.i_2) this.owner).d(target);
                return;
            }
        }
    }
    }
}
