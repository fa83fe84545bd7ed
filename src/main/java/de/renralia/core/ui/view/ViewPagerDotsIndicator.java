package de.renralia.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page of a pager; the dot of the selected page is the enabled one. The
 * screen adds the dots, and a page change callback moves selectedPosition.
 */
public class ViewPagerDotsIndicator extends LinearLayout {

    public int selectedPosition;

    public ViewPagerDotsIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
