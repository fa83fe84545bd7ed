/*
 * Looks up one attribute in the platform activity-animation style and returns the resource it
 * refers to, or -1 when that style doesn't set it.
 */
package app.flow;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Provides helper methods for accessing resources.
 */
public abstract class ContextStyleHelper {

    public static int getStyledResourceId(Context context, int id) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{id});
        int anInt = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return anInt;
    }
}
