/*
 * Holds one PromotionItem in the final field promotion, set once by the constructor.
 */
package app.loyalty;

import de.renralia.ui.loyalty.model.PromotionItem;

public final class PromotionSelectedState extends HelperRepository {
  public final PromotionItem promotion;

  public PromotionSelectedState(PromotionItem promotion) {
    this.promotion = promotion;
  }
}
