/*
 * Makes sure that children created in three ways get CoordinatorLayoutParams: children inflated
 * from XML, params passed in for conversion, and children added without params. Each way first
 * lets CoordinatorLayout build or keep its own params, then wraps them. That way the gravity,
 * anchor, keyline, insets and behaviour set on them carry over into the copy.
 */
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A CoordinatorLayout whose children get CoordinatorLayoutParams, so screens can read their behavior. */
public class CoordinatorContainer extends CoordinatorLayout {
    public CoordinatorContainer(Context context) {
        super(context);
    }

    public CoordinatorContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CoordinatorLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The superclass parses the XML attributes, including any behaviour class, before the copy
        // constructor takes them over.
        return new CoordinatorLayoutParams(super.generateLayoutParams(attrs));
    }

    @Override
    protected CoordinatorLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // These params are already ours, so they are returned as they are and behavior stays in
        // step without a copy.
        if (p instanceof CoordinatorLayoutParams) return (CoordinatorLayoutParams) p;
        // CoordinatorLayout params keep their coordinator fields through the copy constructor,
        // while any other params go through the ViewGroup.LayoutParams constructor.
        return p instanceof CoordinatorLayout.LayoutParams ? new CoordinatorLayoutParams((CoordinatorLayout.LayoutParams) p) : new CoordinatorLayoutParams(p);
    }

    @Override
    protected CoordinatorLayout.LayoutParams generateDefaultLayoutParams() {
        return new CoordinatorLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
