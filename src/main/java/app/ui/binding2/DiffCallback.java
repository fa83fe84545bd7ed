/*
 * Compares ConsentItem rows for list diffing. Two rows count as the same item when their getType()
 * values match, and as having the same content when equals holds. DIFF_CALLBACK is the shared
 * instance that ItemAdapter passes to its superclass.
 */
package app.ui.binding2;

import app.consent.ConsentItem;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class DiffCallback extends ItemCallback {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((ConsentItem) obj).equals((ConsentItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ConsentItem consentItem = (ConsentItem) obj;
        ConsentItem consentItem2 = (ConsentItem) obj2;
        consentItem.getClass();
        consentItem2.getClass();
        return consentItem.getType() == consentItem2.getType();
    }
}
