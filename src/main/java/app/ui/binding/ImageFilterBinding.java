/*
 * Makes an ImageFilterView clickable and forwards each click to a replaceable Kotlin Function0.
 * The constructor maps the two views, clears their tags and calls invalidateAll, whose flag value
 * 2 makes the first executeBindings install the ClickListener once. Because onClick reads
 * clickAction when the click happens, a new value from setClickAction applies to the next click
 * without touching the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import kotlin.Unit;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function0;

public final class ImageFilterBinding extends CloseIconBinding implements ClickHandler {

    @Nullable
    public Function0 clickAction;

    @NonNull
    public final ImageFilterView imageView;

    public long dirtyFlags;

    @NonNull
    public final ClickListener clickListener;

    public ImageFilterBinding(@NonNull View root) {
        super(null, root, 0);
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(root, 2, null, null);
        ImageFilterView imageView = (ImageFilterView) bindings[1];
        this.imageView = imageView;
        imageView.setTag(null);
        FrameLayout imageContainer = (FrameLayout) bindings[0];
        imageContainer.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        Function0 action = this.clickAction;
        if (action != null) {
            // The result is cast to Unit, so the action has to return Unit or null; any other
            // return value fails the cast.
            Unit unit = (Unit) action.invoke();
        }
    }

    public final void setClickAction(@Nullable Function0 value) {
        this.clickAction = value;
        synchronized (this) {
            // Bit 0 is outside the mask that executeBindings tests, so this rebind changes no
            // view; the notifyPropertyChanged call is what reports the new value to property
            // listeners.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
