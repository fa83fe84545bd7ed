/*
 * Binds one Transaction2 row: an icon chosen by service type, a selected checkbox state, and texts
 * for station name and address, price and time. setItem sets bit 1 and invalidateAll sets bit 2.
 * Either bit triggers one pass that derives all values and writes every view. A null item still
 * writes views, with null texts, an unselected checkbox and the non-fuel icon.
 */
package app.ui.binding;

import app.flow.BindingAdapters;
import app.flow.ContextDrawables;
import kotlin.text.StringsKt;
import fuel.ServiceType;
import transactions.Transaction2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.Arrays;
import java.util.Locale;

public final class TransactionItemBinding extends TransactionItemBindingBase {
   public static final SparseIntArray VIEW_ID_MAP;
   public long mDirtyFlags;

   static {
      VIEW_ID_MAP = new SparseIntArray();
      VIEW_ID_MAP.put(2131361966, 6);
   }

   /** The bound views and tables under the names that de.renralia.DataBinderMapperImpl reads. */
   public static final SparseIntArray viewsWithIds = VIEW_ID_MAP;
   public final ImageView imageView = icon;
   public final TextView firstText = titleText;
   public final TextView secondText = priceText;
   public final TextView thirdText = detailText;

   public TransactionItemBinding(Object component, View root, ImageView icon, AppCompatCheckBox checkBox, TextView titleText, TextView priceText, TextView detailText) {
      super(component, root, icon, checkBox, titleText, priceText, detailText);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Transaction2 item = this.item;
      // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll.
      long changedFlags = dirtyFlags & 3L;
      Drawable drawable = null;
      Object type = null;
      String formattedTime;
      String price;
      String location;
      boolean selected;
      if (changedFlags != 0L) {
         if (item != null) {
            // Formats the amount with two decimals in the default locale, replaces dots with
            // commas and appends " €". For example, 12.5 gives "12.50", then "12,50 €". In a
            // locale that already uses a decimal comma, the replace changes nothing.
            price = StringsKt.replace(String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{item.amount}, 1)), ".", ",", false).concat(" \u20ac");
            selected = item.isSelected;
            ServiceType serviceType = item.type;
            formattedTime = item.formattedTime;
            // Joins the station name and address with ", ". For example, name A and address B give
            // "A, B". A null part prints as "null".
            location = String.format(Locale.getDefault(), "%s, %s", Arrays.copyOf(new Object[]{item.fuelStationName, item.fuelStationAddress}, 2));
            type = serviceType;
         } else {
            price = null;
            location = null;
            formattedTime = null;
            selected = false;
         }

         int isFuel;
         // Reference comparison with the enum constant. A null item or type counts as not fuel.
         if (type == ServiceType.FUEL) {
            isFuel = 1;
         } else {
            isFuel = 0;
         }

         if (changedFlags != 0L) {
            dirtyFlags |= isFuel != 0 ? 8L : 4L;
         }

         // Loads one of two drawables from the icon's context, picked by isFuel. The drawable
         // variable, not type, is what gets applied below.
         drawable = ContextDrawables.getDrawable(this.icon.getContext(), isFuel != 0 ? 2131231057 : 2131231054);
         type = drawable;
      } else {
         location = null;
         price = null;
         formattedTime = null;
         selected = false;
      }

      // All five views are written together, so a pass never updates only some fields of the row.
      if ((dirtyFlags & 3L) != 0L) {
         this.icon.setImageDrawable(drawable);
         this.checkBox.setSelected(selected);
         BindingAdapters.setText(this.titleText, location);
         BindingAdapters.setText(this.priceText, price);
         BindingAdapters.setText(this.detailText, formattedTime);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      boolean hasPending = false;
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            hasPending = true;
         }

         return hasPending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 alone passes mask 3 (2 & 3 = 2), so invalidating re-derives every field from the
         // current item.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
      return false;
   }

   @Override
   public final void setItem(Transaction2 item) {
      this.item = item;
      synchronized(this) {
         // Bit 1 marks only the item change. The property ID 7 sent next is the same one
         // ItemSummaryBinding.setItem sends.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      this.requestRebind();
   }
}
