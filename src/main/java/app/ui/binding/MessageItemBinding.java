/*
 * Binds one Message into a row: its date, icon, description and title texts, and both title views
 * passed to setBold while the message is unread. On API 23 or later, the message's title text
 * appearance is applied to both title views. Nothing is observed, so a new message shows only
 * after a pass whose flags include bit 0x1 or 0x2; invalidateAll sets bit 0x2.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;


import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.logcat.ViewUtils;

import de.renralia.core.ui.view.LocalizedTextView;
import de.renralia.ui.messages.model.Message;

public final class MessageItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public long dirtyFlags;
    /**
     * Read only inside executeBindings; assigning it does not by itself schedule a pass.
     */
    public Message mMessage;
    public final LocalizedTextView dateText;
    public final ImageView iconView;
    public final ConstraintLayout mboundView0;
    public final LocalizedTextView descriptionText;
    public final LocalizedTextView titleText;
    public final LocalizedTextView titleAltText;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
    public final LocalizedTextView firstText;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final LocalizedTextView secondText;
    public final LocalizedTextView thirdText;
    public final LocalizedTextView fourthText;

    /**
     * Each view is stored twice, under its own name and under the alias the mapper reads, so both
     * names refer to the same view.
     */
    public MessageItemBinding(Object o, View view, LocalizedTextView dateText, ImageView iconView,
            ConstraintLayout mboundView0, LocalizedTextView descriptionText, LocalizedTextView titleText,
            LocalizedTextView titleAltText) {
        super(o, view, 0);
        this.dateText = dateText;
        this.iconView = iconView;
        this.mboundView0 = mboundView0;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.titleAltText = titleAltText;
        this.firstText = dateText;
        this.imageView = iconView;
        this.rootLayout = mboundView0;
        this.secondText = descriptionText;
        this.thirdText = titleText;
        this.fourthText = titleAltText;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Message message = this.mMessage;
        // Bits 0x1 and 0x2 both lead to a full reread of the message, because it is the only
        // variable here.
        long messageFlags = flags & 3L;
        String date = null;
        int icon = 0;
        String title;
        String description;
        int unread;
        int titleTextAppearance;
        if (messageFlags != 0L) {
            // read starts at 0, so a null message counts as unread. Example: a null message gives
            // unread 1 and bold titles with null texts; a read message gives read 1, unread 0 and
            // regular titles.
            int read = 0;
            if (message != null) {
                date = message.getDate();
                read = message.getRead() ? 1 : 0;
                title = message.getTitle();
                icon = message.getIcon();
                description = message.getDescription();
                titleTextAppearance = message.getTitleTextAppearance();
            } else {
                title = null;
                description = null;
                titleTextAppearance = 0;
            }
            unread = read ^ 1;
        } else {
            title = null;
            description = null;
            unread = 0;
            titleTextAppearance = 0;
        }
        if (messageFlags != 0L) {
            TextViewBindingAdapter.setText(dateText, date);
            ViewUtils.setImageResource(iconView, icon);
            TextViewBindingAdapter.setText(descriptionText, description);
            TextViewBindingAdapter.setText(titleText, title);
            ViewUtils.setBold(titleText, unread != 0);
            ViewUtils.setBold(titleAltText, unread != 0);
            // TextView.setTextAppearance(int) exists only from API 23, so older devices keep their
            // current text appearance.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 23) {
                titleText.setTextAppearance(titleTextAppearance);
                titleAltText.setTextAppearance(titleTextAppearance);
            }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }
}
