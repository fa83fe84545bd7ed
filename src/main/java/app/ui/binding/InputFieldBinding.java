/*
 * Binds an edit text that has an end drawable, plus a button. The constructor maps five slots,
 * creates the text watcher and the two click listeners, and calls invalidateAll, whose bit 8 makes
 * the first executeBindings attach them all once. onFieldChange sets bit 1 or bit 2 when observed
 * local field 0 or 1 changes. executeBindings uses bits 1, 4 and 8 to pick and place the end
 * drawable, and bits 2, 4 and 8 to set the edit text's text.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedEditText;
import de.renralia.core.ui.view.LocalizedTextView;
import network.cache.NetworkCache;

public final class InputFieldBinding extends ErrorResponder implements ClickHandler {
    public final ClickListener drawableEndClickListener;
    public final ClickListener buttonClickListener;
    public final NetworkCache textWatcher;
    public long dirtyFlags = -1;
    /**
     * A single view id is mapped, to slot 4. Slots 0 to 3 are found by their binding tags.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(2131362625, 4);
    }

    public InputFieldBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, ID_MAP));
    }

    // Receives the views mapped once from the layout.
    private InputFieldBinding(View view, Object[] bindings) {
        super((Object) null, view, (LocalizedButton) bindings[2], (LocalizedEditText) bindings[1]);
        LocalizedTextView localizedTextView = (LocalizedTextView) bindings[4];
        // Added below as a text-changed listener on the edit text, so it receives each edit once
        // the first full bind has run.
        this.textWatcher = new NetworkCache(28, this);
        ((LocalizedButton) this.button).setTag((Object) null);
        ((LocalizedEditText) this.text).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((FrameLayout) bindings[3]).setTag((Object) null);
        setRootTag(view);
        this.drawableEndClickListener = new ClickListener(this, 1);
        this.buttonClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    // Flags the observed value of local field 0 or 1 as changed.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Local field 0 maps to bit 1 and local field 1 maps to bit 2. Any other field, or any
        // property id other than 0, reports no change, so no rebind follows.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int i) {
    }

    // Applies pending changes to the button and the edit text.
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable drawable;
        if ((15 & flags) != 0) {
            long drawableFlags = flags & 13;
            // Bits 1, 4 and 8 select the drawable branch. Bit 2 alone skips it and leaves drawable
            // null, but in that case the end slot is not touched below either.
            if (drawableFlags != 0) {
                updateLiveDataRegistration(0, null);
                // safeUnbox turns the null Boolean into false. So this path takes the second
                // drawable resource and adds bit 16 to the local flags.
                boolean passwordVisible = androidx.databinding.ViewDataBinding.safeUnbox((Boolean) null);
                if (drawableFlags != 0) {
                    flags |= passwordVisible ? 32 : 16;
                }
                drawable = AppCompatResources.getDrawable(((LocalizedEditText) this.text).getContext(), passwordVisible ? 2131230987 : 2131230988);
            } else {
                drawable = null;
            }
            if ((14 & flags) != 0) {
                updateLiveDataRegistration(1, null);
            }
        } else {
            drawable = null;
        }
        // Only bit 8, set by invalidateAll, attaches the listeners. Adding the watcher on every
        // pass would stack duplicate watchers on the edit text, so it must stay behind this bit.
        if ((flags & 8) != 0) {
            ((LocalizedButton) this.button).setOnClickListener(this.buttonClickListener);
            ((LocalizedEditText) this.text).setOnDrawableEndClickListener(this.drawableEndClickListener);
            ((LocalizedEditText) this.text).addTextChangedListener(this.textWatcher);
        }
        if ((flags & 13) != 0) {
            LocalizedEditText editText = (LocalizedEditText) this.text;
            if (drawable != null) {
                // Compound drawables are drawn with their own bounds, so the bounds are set to the
                // intrinsic size before the drawable is placed.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // Only the end slot, where the drawable-end click listener reads it, is replaced; the
            // start, top and bottom drawables are passed back unchanged. A null drawable clears it.
            Drawable[] compoundDrawablesRelative = editText.getCompoundDrawablesRelative();
            editText.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], drawable, compoundDrawablesRelative[3]);
        }
        if ((14 & flags) != 0) {
            // This is reached on bits 2, 4 and 8, including a change of local field 1. The value
            // passed is null, so the edit text is given a null text.
            TextViewBindingAdapter.setText((LocalizedEditText) this.text, null);
        }
    }
}
