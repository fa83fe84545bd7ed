package talriza;

import app.ui.binding.ItemSummaryBindingBase;

import w1.n0_2;

public final class SwipeItemViewHolder extends n0_2 {
  public final ItemSummaryBindingBase binding;

  /**
   * MailAdapter creates this for every view type except 1.
   */
  public SwipeItemViewHolder(ItemSummaryBindingBase binding) {
    super(binding.e);
    this.binding = binding;
  }
}
