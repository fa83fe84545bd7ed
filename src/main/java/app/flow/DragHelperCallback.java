package app.flow;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * Bridge to androidx's ViewDragHelper.Callback for callbacks written against its short forms
 * (app.navigation.SheetDragCallback): the real clamp calls drop the drag delta, and the vertical
 * drag range drops the child, before they reach the short forms. The no-argument range keeps the
 * library's default of 0 (the view cannot be dragged vertically).
 */
public abstract class DragHelperCallback extends ViewDragHelper.Callback {
    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public int getViewVerticalDragRange() {
        return 0;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        return getViewVerticalDragRange();
    }
}
