/*
 * Binds a single LocalizedTextView to the String value of a DataLoaderViewModel's uiState
 * LiveData. executeBindings registers that LiveData as local field 0, so each later value change
 * comes back through onFieldChange, sets bit 1 and leads to another pass. invalidateAll sets bit
 * 4, which forces the first pass. The item field has no setter that sets a dirty flag, so a pass
 * must be triggered in some other way before a changed item is read.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import app.flow.BindingAdapters;
import androidx.lifecycle.MutableLiveData;
import app.settings.DataLoaderViewModel;

import android.view.View;
import android.widget.LinearLayout;

import de.renralia.core.ui.view.LocalizedTextView;

public final class LabelBinding extends ViewDataBinding {
   /** Read before the first inflate so that this class is loaded first; holds no value. */
   public static int BINDING_VERSION;
   public static final int LAYOUT_ID = 0;
   public DataLoaderViewModel item;
   public long mDirtyFlags;
   public final LocalizedTextView labelText;

   public LabelBinding(View root) {
      // Two slots: the root LinearLayout at 0 and the label text view at 1. No ID table is used.
      this(root, ViewDataBinding.mapBindings(root, 2, null, null));
   }

   private LabelBinding(View root, Object[] bindings) {
      super(null, root, 1);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      this.labelText = (LocalizedTextView)bindings[1];
      this.labelText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DataLoaderViewModel item = this.item;
      // Mask 7 combines bit 1 (uiState changed), bit 2 and bit 4 (invalidateAll). Any of them
      // re-reads the LiveData.
      long changedFlags = dirtyFlags & 7L;
      String labelKey = null;
      if (changedFlags != 0L) {
         MutableLiveData uiState;
         if (item != null) {
            uiState = item.uiState;
         } else {
            uiState = null;
         }

         // Registers with a null LiveData too when item or uiState is missing, which releases any
         // earlier observation, and the label is then set to null.
         this.updateLiveDataRegistration(0, uiState);
         if (uiState != null) {
            labelKey = (String)uiState.getValue();
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
         // The LiveData value is cast to String and handed to BindingAdapters.setText, so a
         // non-String value would fail at the cast above.
         BindingAdapters.setText(this.labelText, labelKey);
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
         // Bit 4 alone gives 4 & 7 = 4, enough for a full pass that registers and reads uiState.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
      switch(localFieldId) {
      case 0:
         return this.onChangeItemUiState((MutableLiveData)observedObj, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeItemUiState(MutableLiveData value, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            // Only fieldId 0, the LiveData's whole-value change, marks the binding dirty. Other
            // field IDs return false and cause no rebind.
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }
}
