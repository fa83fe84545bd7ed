package ui.style;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Gives a view the outline of its bounds with rounded corners of the given radius. */
public final class CornerOutlineProvider extends ViewOutlineProvider {

    public float radius;

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
