/*
 * Turns taps on three buttons into ActionEmpty events on an EmptyErrorViewModel and sets the
 * validity text from one of two string resources, chosen by the view model's isCarWash flag.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings refreshes the text
 * on either bit but attaches the click listeners only on 0x2, which the constructor triggers.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.carwash.flow.ActionEmpty;
import app.carwash.flow.EmptyErrorViewModel;

import app.callback.ClickHandler;
import app.callback.ClickListener;

import de.renralia.core.ui.view.LocalizedButton;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.core.ui.view.ShadowButton;

public final class ValidityButtonsBinding extends ActionButtonsBinding3 implements ClickHandler {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ClickListener thirdClickListener;

    static {
        // Slots 5 to 7 hold views found by ID; only slot 6 is passed on, as titleText.
        viewsWithIds.put(2131362244, 5);
        viewsWithIds.put(2131362625, 6);
        viewsWithIds.put(2131362220, 7);
    }

    public ValidityButtonsBinding(View view) {
        // Eight slots and no included layouts.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 8, null, viewsWithIds));
    }

    private ValidityButtonsBinding(View view, Object[] os) {
        // Slots 3, 4 and 1 become the first, second and third buttons, and slot 2 becomes the
        // validity text.
        super(null, view, (ShadowButton) os[3], (LocalizedButton) os[4], (LocalizedButton) os[1],
                (LocalizedTextView) os[6], (LocalizedTextView) os[2]);
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        validityText.setTag(null);
        setRootTag(view);
        // Source ids differ from button order: the first button sends 2, the second 3 and the
        // third 1. handleClick maps 1, 2 and 3 to FIRST, SECOND and THIRD, so tapping the first
        // button posts SECOND, the second posts THIRD and the third posts FIRST.
        firstClickListener = new ClickListener(this, 2);
        secondClickListener = new ClickListener(this, 3);
        thirdClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int sourceId) {
        // Any other id, or a null view model, posts nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    EmptyErrorViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        ActionEmpty action = ActionEmpty.THIRD;
                        viewModel.events.setValue(action);
                    }
                }
            } else {
                EmptyErrorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ActionEmpty action = ActionEmpty.SECOND;
                    viewModel.events.setValue(action);
                }
            }
        } else {
            EmptyErrorViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                ActionEmpty action = ActionEmpty.FIRST;
                viewModel.events.setValue(action);
            }
        }
    }

    /** Binds the view model: bit 0 re-evaluates the texts it decides. */
    public final void setViewModel(EmptyErrorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Only schedules a pass; the text changes when executeBindings runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        EmptyErrorViewModel viewModel = this.viewModel;
        long viewModelFlags = flags & 3L;
        String string;
        if (viewModelFlags != 0L) {
            boolean isCarWash;
            // Example: a null view model counts as isCarWash false, so the second string resource
            // is used.
            if (viewModel != null) {
                isCarWash = viewModel.isCarWash;
            } else {
                isCarWash = false;
            }
            if (viewModelFlags != 0L) {
                // Bits 0x4 and 0x8 record the chosen branch in the local copy only; no later test
                // here reads them.
                flags |= isCarWash ? 8L : 4L;
            }
            Resources resources;
            int stringId;
            if (isCarWash) {
                resources = validityText.getResources();
                stringId = 2132017236;
            } else {
                resources = validityText.getResources();
                stringId = 2132017689;
            }
            string = resources.getString(stringId);
        } else {
            string = null;
        }
        if ((2L & flags) != 0L) {
            firstButton.setOnClickListener(firstClickListener);
            secondButton.setOnClickListener(secondClickListener);
            thirdButton.setOnClickListener(thirdClickListener);
        }
        if ((flags & 3L) != 0L) {
            // The resolved string itself is passed as the localization key.
            validityText.setLocalizationKey(string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 falls inside the mask of 3, so a full rebind refreshes the text as well as the
            // listeners.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The base registers no observable fields, so nothing here triggers a rebind by itself.
        return false;
    }
}
