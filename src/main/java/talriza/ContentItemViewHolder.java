package talriza;

import app.ui.binding.ItemDetailBindingBase;

import w1.n0_2;

public final class ContentItemViewHolder extends n0_2 {
  public final ItemDetailBindingBase binding;

  /**
   * MailAdapter creates this only for view type 1.
   */
  public ContentItemViewHolder(ItemDetailBindingBase binding) {
    super(binding.e);
    this.binding = binding;
  }
}
