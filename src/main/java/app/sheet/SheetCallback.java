package app.sheet;

import android.graphics.Color;
import android.view.View;

import de.renralia.core.ui.view.behavior.AnchorSheetBehavior;
import de.renralia.ui.poi.MapFragment;

/**
 * The map's sticky header sheet: its background takes the given colour as the sheet rises, from
 * clear when collapsed to full when expanded.
 */
public final class SheetCallback extends AnchorSheetBehavior.Callback {

    public final int color;
    public final MapFragment fragment;

    public SheetCallback(int color, MapFragment fragment) {
        this.color = color;
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        if (newState == AnchorSheetBehavior.STATE_EXPANDED) {
            sheet.setBackgroundColor(color);
        } else if (newState == AnchorSheetBehavior.STATE_COLLAPSED) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        float part = Math.max(0f, Math.min(1f, slideOffset));
        int alpha = Math.round(Color.alpha(color) * part);
        sheet.setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
