/*
 * Looks up a ViewGroup child, throwing IndexOutOfBoundsException rather than returning null.
 */
package app.flow;

import android.view.View;
import android.view.ViewGroup;

import app.camera.wrapper.StringBuilderUtils;

public abstract class ViewGroups {
    public static final View getChildAtOrThrow(ViewGroup viewGroup, int index) {
        View childAt = viewGroup.getChildAt(index);
        // getChildAt returns null for an out-of-range index; the message then reports the index
        // and the child count.
        if (childAt != null) return childAt;
        StringBuilder builder = StringBuilderUtils.builderWithInt(index,
                "Index: ", ", Size: ");
        builder.append(viewGroup.getChildCount());
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }
}
