/*
 * A frame layout that clips its children and its own drawing to the outline supplied by
 * RoundedOutlineProvider.
 */
package de.renralia.core.ui.view;

import ui.style.RoundedOutlineProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class ClippedFrameLayout extends FrameLayout {

    public ClippedFrameLayout(Context ctx, AttributeSet attr) {
        super(ctx, attr, 0);
        this.setOutlineProvider(new RoundedOutlineProvider());
        this.setClipToOutline(true);
    }

}
