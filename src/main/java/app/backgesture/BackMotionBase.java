/*
 * Base for back-gesture animations on one view, resolving a shared interpolator and three
 * durations from the view's theme once, at construction.
 */
package app.backgesture;

import com.google.android.material.motion.MotionUtils;

import androidx.core.view.animation.PathInterpolatorCompat;


import backevent.BackEventData;


import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

public abstract class BackMotionBase {
    public final int longDuration;
    public final int mediumDuration;
    public BackEventData listener;
    public final TimeInterpolator interpolator;
    public final View view;
    public final int shortDuration;

    public BackMotionBase(View view) {
        this.view = view;
        Context context = view.getContext();
        // Falls back to a cubic path with control points (0,0) and (0,1) when the theme does not
        // define the attribute.
        this.interpolator =
                MotionUtils.resolveThemeInterpolator(
                        context,
                        2130969556,
                        PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        // Defaults of 300, 150 and 100 ms apply when the theme has no value.
        this.longDuration = MotionUtils.resolveThemeDuration(context, 2130969539, 300);
        this.mediumDuration = MotionUtils.resolveThemeDuration(context, 2130969544, 150);
        this.shortDuration = MotionUtils.resolveThemeDuration(context, 2130969543, 100);
    }
}
