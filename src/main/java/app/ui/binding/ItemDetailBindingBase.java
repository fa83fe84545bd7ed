/*
 * Abstract data-binding base for a detail layout that nests an item summary binding under a label.
 * The 1 passed to super reserves one observed local field, and the Transaction2 item slot is left
 * for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedTextView;

import transactions.Transaction2;

public abstract class ItemDetailBindingBase extends ViewDataBinding {
   public static final int LAYOUT_ID = 0;
   public Transaction2 item;
   public final LocalizedTextView label;
   public final ItemSummaryBindingBase itemView;

   public ItemDetailBindingBase(Object data, View view, ItemSummaryBindingBase itemView, LocalizedTextView label) {
      super(data, view, 1);
      this.itemView = itemView;
      this.label = label;
   }
}
