/*
 * RecyclerView holder for detail rows; it keeps the ItemDetailBindingBase and uses that binding's
 * e view as the item view.
 */
package talriza;

import app.ui.binding.ItemDetailBindingBase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ContentItemViewHolder extends ViewHolder {
  public final ItemDetailBindingBase binding;

  public ContentItemViewHolder(ItemDetailBindingBase binding) {
    super(binding.e);
    this.binding = binding;
  }
}
