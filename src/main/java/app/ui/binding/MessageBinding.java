/*
 * Shows a Message's date and title, read from the messageState MutableLiveData of a
 * MessageViewModel. setViewModel sets bit 0x2 and requests a rebind. executeBindings registers
 * messageState as local field 0, so each value change reaches onFieldChange, which sets bit 0x1
 * and leads to another rebind. invalidateAll sets bit 0x4, and any of the three bits makes
 * executeBindings read the current message and set both texts.
 */
package app.ui.binding;

import app.flow.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import app.callbacks.MessageViewModel;
import androidx.lifecycle.MutableLiveData;
import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.messages.model.Message;

public final class MessageBinding extends MessageBaseBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until setViewModel, invalidateAll or a field change sets
     * a bit.
     */
    public long dirtyFlags;
    
    static {
        VIEWS_WITH_IDS.put(2131362719, 3);
    }
    
    /** The same table under the name that de.renralia.DataBinderMapperImpl reads. */
    public static final SparseIntArray viewsWithIds = VIEWS_WITH_IDS;

    /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
    public final LocalizedTextView firstText = dateView;
    /**
     * Field initializers run after the super constructor, so both aliases hold the views already
     * stored there, not null.
     */
    public final LocalizedTextView secondText = titleView;

    public MessageBinding(final Object o, final View view, final LocalizedTextView dateView, final LocalizedTextView titleView, final WebView webView) {
        super(o, view, dateView, titleView, webView);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MessageViewModel viewModel = this.viewModel;
        final long n = dirtyFlags & 0x7L;
        // date starts null and stays null whenever there is no message; title is assigned on every
        // path.
        String date = null;
        String title;
        if (n != 0L) {
            MutableLiveData messageState;
            if (viewModel != null) {
                messageState = viewModel.messageState;
            }
            else {
                messageState = null;
            }
            // Registering slot 0 on each rebind moves the observer to the current LiveData, or
            // clears it when the view model or its messageState is null.
            this.updateLiveDataRegistration(0, messageState);
            Message message;
            if (messageState != null) {
                // The cast assumes messageState holds a Message. A null value leaves both texts
                // null.
                message = (Message)messageState.getValue();
            }
            else {
                message = null;
            }
            if (message != null) {
                title = message.getTitle();
                date = message.getDate();
            }
            else {
                title = null;
            }
        }
        else {
            title = null;
        }
        if (n != 0L) {
            // Example: after setViewModel only 0x2 is set, n is 2, and both texts are filled from
            // the current message.
            BindingAdapters.setText(this.dateView, date);
            BindingAdapters.setText(this.titleView, title);
        }
    }
    
    /** Binds a view model: its bit (0x2) is marked dirty and the views rebind. */
    public final void setViewModel(MessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.requestRebind();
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Only local field 0, the messageState LiveData, is observed; fieldId 0 stands for a
        // change of the whole value.
        if (localFieldId != 0) {
            return false;
        }
        final MutableLiveData observableValue = (MutableLiveData)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        // Returning true tells the base class to schedule a rebind.
        return changed;
    }
}
