/*
 * Abstract data-binding base holding the icon, checkbox and three text views of a transaction row,
 * and the Transaction2 they show. It observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.databinding.ViewDataBinding;

import transactions.Transaction2;

public abstract class TransactionItemBindingBase extends ViewDataBinding {
   public Transaction2 item;
   public final ImageView icon;
   public final AppCompatCheckBox checkBox;
   public final TextView detailText;
   public final TextView priceText;
   public final TextView titleText;

   public TransactionItemBindingBase(Object data, View view, ImageView icon, AppCompatCheckBox checkBox, TextView titleText, TextView priceText, TextView detailText) {
      super(data, view, 0);
      this.icon = icon;
      this.checkBox = checkBox;
      this.titleText = titleText;
      this.priceText = priceText;
      this.detailText = detailText;
   }

   /**
    * Implementations store the item, mark a dirty bit and request a rebind. ItemSummaryBinding
    * calls this to forward its own item.
    */
   public abstract void setItem(Transaction2 obj);
}
