/*
 * Abstract data-binding base exposing the RecyclerView of the dashboard settings layout, plus a
 * static inflate helper that returns it typed as this base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {
   public static final int ROOT_ID = 0;
   public final RecyclerView recyclerView;

   public RecyclerBindingBase(Object data, View root, RecyclerView recyclerView) {
      // The 0 means no observed local fields. The subclass binds no data, and the RecyclerView's
      // contents are managed elsewhere.
      super(data, root, 0);
      this.recyclerView = recyclerView;
   }

   /** Inflates fragment_dashboard_settings (RecyclerBinding), as the dashboard settings screen does. */
   public static RecyclerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return (RecyclerBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, de.renralia.R.layout.fragment_dashboard_settings, root, attachToRoot);
   }
}
