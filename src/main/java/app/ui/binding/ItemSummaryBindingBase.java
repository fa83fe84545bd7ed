/*
 * Abstract data-binding base for a summary row holding a title, a subtitle and a nested
 * transaction-item binding. It reserves one observed local field for that nested binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.renralia.core.ui.view.LocalizedTextView;

import transactions.Transaction2;

public abstract class ItemSummaryBindingBase extends ViewDataBinding {
   public static final int LAYOUT_ID = 0;
   public Transaction2 item;
   public final TransactionItemBindingBase itemView;
   public final LocalizedTextView subtitleText;
   public final LocalizedTextView titleText;

   public ItemSummaryBindingBase(Object data, View view, LocalizedTextView titleText, LocalizedTextView subtitleText, TransactionItemBindingBase itemView) {
      super(data, view, 1);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.itemView = itemView;
   }

   /**
    * Subclasses must store the item, mark their dirty flags and request a rebind so the nested
    * binding receives the item.
    */
   public abstract void setItem(Transaction2 obj);
}
