/*
 * RecyclerView holder for summary rows; it keeps the ItemSummaryBindingBase and uses that
 * binding's e view as the item view.
 */
package talriza;

import app.ui.binding.ItemSummaryBindingBase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SwipeItemViewHolder extends ViewHolder {
  public final ItemSummaryBindingBase binding;

  public SwipeItemViewHolder(ItemSummaryBindingBase binding) {
    super(binding.e);
    this.binding = binding;
  }
}
